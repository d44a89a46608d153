/*
 * Callback contract for a question game, receiving the question list and the bean for starting a
 * game.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.StartGamesBean;

/**
 * Description:<游戏答题内容view><br>
 */

public interface GameAnswerView {
    void setQuestionList(QuestionListBean questionListBean);

    void setStartGamesBean(StartGamesBean startGamesBean);
}
