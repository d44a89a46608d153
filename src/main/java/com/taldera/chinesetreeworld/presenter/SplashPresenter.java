/*
 * Declares userInfo, a versionCode request keyed by a device code string, and indexImage.
 */
package com.taldera.chinesetreeworld.presenter;

public interface SplashPresenter {

    void userInfo();

    void versionCode(String deviceCode);

    void indexImage();

}
