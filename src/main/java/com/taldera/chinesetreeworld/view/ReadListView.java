/*
 * Callback contract receiving the list bean of all articles for a reading screen.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.ArticlesListBean;

/**
 * Description:<全部文章View><br>
 */

public interface ReadListView {
    void setArticlesListBean(ArticlesListBean articlesListBean);
}
