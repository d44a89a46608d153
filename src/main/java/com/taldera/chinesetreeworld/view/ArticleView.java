/*
 * Callback contract for an article screen, receiving an article's detail bean and the result bean
 * of deleting an article.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.DeleteArticleBean;

/**
 * Description:<文章View><br>
 */

public interface ArticleView {
    void setArticlesInfoBean(ArticlesInfoBean articlesInfoBean);

    void setDeleteArticleBean(DeleteArticleBean deleteArticleBean);

}
