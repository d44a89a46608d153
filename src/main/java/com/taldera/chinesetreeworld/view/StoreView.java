/*
 * Callback interface for the store screen: each setter hands it one loaded bean, the goods list,
 * recommendations, index list or cart number, to show.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.RecommendListBean;

/**
 * Description:<商城内容View><br>
 */

public interface StoreView {

    void setGoodsListBean(GoodsListBean goodsListBean);

    void setRecommendListBean(RecommendListBean recommendListBean);

    void setIndexListBean(IndexListBean indexListBean);

    void setCartNumberBean(CartNumberBean cartNumberBean);
}
