/*
 * Small stand-in for ShareSDK (cn.sharesdk.framework), written from this app's calls: hands out
 * the platforms by name. As a stand-in it also holds the account that sign-ins return
 * (setAccount, for tests) and remembers the last share.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final HashMap<String, Platform> sPlatforms = new HashMap<>();
    private static HashMap<String, Object> sAccount = defaultAccount();
    private static Platform sLastSharePlatform;
    private static Platform.ShareParams sLastShareParams;

    private ShareSDK() {
    }

    /** The platform with this NAME (Wechat.NAME, WechatMoments.NAME, QQ.NAME), one per name. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else {
                return null;
            }
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    /**
     * Stand-in only: the profile a sign-in returns, with WeChat's user-info keys (nickname,
     * headimgurl, openid, unionid, sex, province, city, country). null makes sign-ins fail.
     */
    public static synchronized void setAccount(Map<String, ?> profile) {
        sAccount = profile == null ? null : new HashMap<String, Object>(profile);
    }

    /** A fresh copy of the stand-in account, or null. */
    static synchronized HashMap<String, Object> getAccount() {
        return sAccount == null ? null : new HashMap<>(sAccount);
    }

    /** Stand-in only: the platform of the last share, or null. */
    public static synchronized Platform getLastSharePlatform() {
        return sLastSharePlatform;
    }

    /** Stand-in only: the parameters of the last share, or null. */
    public static synchronized Platform.ShareParams getLastShareParams() {
        return sLastShareParams;
    }

    static synchronized void recordShare(Platform platform, Platform.ShareParams params) {
        sLastSharePlatform = platform;
        sLastShareParams = params;
    }

    private static HashMap<String, Object> defaultAccount() {
        HashMap<String, Object> account = new HashMap<>();
        account.put("openid", "stand-in-openid");
        account.put("unionid", "stand-in-unionid");
        account.put("nickname", "WeChat user");
        account.put("headimgurl", "");
        account.put("sex", 0);
        account.put("province", "");
        account.put("city", "");
        account.put("country", "");
        return account;
    }
}
