/*
 * Callback contract receiving one article's info bean, the same type that ArticleView receives.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;

/**
 * Description:<文章内容View><br>
 */

public interface ReadView {
    void setArticlesInfoBean(ArticlesInfoBean articlesInfoBean);
}
