/*
 * Small stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), written from this app's
 * calls: the WeChat moments target; see cn.sharesdk.framework.Platform for what it does.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
