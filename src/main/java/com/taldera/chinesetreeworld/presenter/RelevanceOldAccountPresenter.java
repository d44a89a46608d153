/*
 * Declares three operations: wechatBinding taking a string map, plus ident and captcha, the last
 * taking a phone string.
 */
package com.taldera.chinesetreeworld.presenter;

import java.util.HashMap;

public interface RelevanceOldAccountPresenter {

    void wechatBinding(HashMap<String, String> map);

    void ident(String ident);

    void captcha(String phone);

}
