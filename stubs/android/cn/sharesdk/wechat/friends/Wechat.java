/*
 * Small stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), written from this app's
 * calls: the WeChat friends target; see cn.sharesdk.framework.Platform for what it does.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
