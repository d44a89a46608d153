/*
 * Declares three requests: hisCharacter and thumbsup by int id, and followUser by String id.
 */
package com.taldera.chinesetreeworld.presenter;

public interface HisImagePresenter {
    void hisCharacter(int id);  //个人形象

    void thumbsup(int id);   //文字点赞功能

    void followUser(String id);   //对方添加关注功能
}
