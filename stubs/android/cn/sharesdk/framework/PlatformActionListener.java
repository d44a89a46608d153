/*
 * Small stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), written from
 * this app's calls: told, on the main thread, how a sign-in or share ended.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    /** @param action Platform.ACTION_USER_INFOR or ACTION_SHARE; res is the profile for a sign-in */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
