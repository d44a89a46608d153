/*
 * Callback contract that receives either a question submission result bean or, through a method
 * with no parameters, a submission failure.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.QuestionSubmitBean;

/**
 * Description:<提交作业View><br>
 */

public interface AnswerView {

    void setQuestionSubmitBean(QuestionSubmitBean questionSubmitBean);

    void setQuestionSubmitError();
}
