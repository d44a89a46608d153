/*
 * Callback contract receiving a MyArticlesListBean for the user's own article list.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.MyArticlesListBean;

/**
 * Description:<我发表的文章View><br>
 */

public interface MyArticleView {
    void setMyArticlesListBean(MyArticlesListBean myArticlesListBean);
}
