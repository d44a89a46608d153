/*
 * Small stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), written from this app's
 * calls: the QQ target; see cn.sharesdk.framework.Platform for what it does.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
