/*
 * Declares wechatRegister taking a string-to-string map, plus ident and captcha, the last taking a
 * tel string.
 */
package com.taldera.chinesetreeworld.presenter;

import java.util.HashMap;

public interface RelevanceRegisterPresenter {

    void wechatRegister(HashMap<String, String> map);

    void ident(String ident);

    void captcha(String tel);

}
