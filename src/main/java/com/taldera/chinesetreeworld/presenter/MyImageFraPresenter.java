/*
 * Declares four requests: user info by id, follow, thumbs-up and steal detail.
 */
package com.taldera.chinesetreeworld.presenter;

public interface MyImageFraPresenter {
    void userIdInfo(int userId);

    void followUser(String userId);

    void thumbsup(int userId);

    void detailSteal(int userId);
}
