package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CreateArticleBean;
import com.taldera.chinesetreeworld.bean.SubmitArticleBean;
import com.taldera.chinesetreeworld.bean.UpdateArticleBean;

/**
 * Description:<写文章View><br>
 */

public interface WriteView {
    //创建草稿
    void setCreateArticleBean(CreateArticleBean createArticleBean);

    //保存草稿
    void setUpdateArticleBean(UpdateArticleBean updateArticleBean);

    //提交文章
    void setSubmitArticleBean(SubmitArticleBean submitArticleBean);
}
