package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CateGoodListBean;

/**
 * Description:<商城分类页内容View><br>
 */

public interface StorePagerView {

    /**
     * One page of a category's goods; the view keeps the earlier pages.
     */
    void setCateGoodListBean(CateGoodListBean cateGoodListBean);
}
