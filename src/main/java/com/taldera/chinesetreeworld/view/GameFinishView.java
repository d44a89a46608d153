/*
 * Callback contract receiving the result bean produced when a game is finished.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FinishGameBean;

/**
 * Description:<完成游戏View><br>
 */

public interface GameFinishView {
    void setFinishGameBean(FinishGameBean finishGameBean);
}
