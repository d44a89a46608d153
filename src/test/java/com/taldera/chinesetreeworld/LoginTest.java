/*
 * Tests SMS login and WeChat login against the StandIn server, reading its State both to fetch the
 * code it issued and to check the user record, token and openid that a flow leaves behind. Each
 * flow taps through LoginActivity and follows the started intents with next, building the next
 * activity from that intent wherever the test goes on. Helpers here make unused phone numbers,
 * fill fields, wait for an issued code and run a whole SMS or WeChat start, and the other test
 * classes reuse them.
 */
package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.explain.UserAgreementActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.login.RegisterAccountActivity;
import com.taldera.chinesetreeworld.activity.login.RelevanceActivity;
import com.taldera.chinesetreeworld.activity.login.RelevanceRegisterActivity;
import com.taldera.chinesetreeworld.activity.login.SelectCharacterNewActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import standin.server.State;

import static android.os.Looper.getMainLooper;
import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone + SMS login with its routing, and WeChat login with linking. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Touches StandIn.server() before each test, since the login screens send their requests
        // to it.
        StandIn.server();
    }

    /**
     * An 11-digit number made of "1375" and a value from 1000000 to 9999998. For example,
     * Math.random() of 0.5 gives (int)(1000000 + 4499999.5) = 5499999, so 13755499999.
     */
    static String newMobile() {
        return "1375" + (int) (1000000 + Math.random() * 8999999);
    }

    /**
     * Sets the whole text at once, without key events; an empty string clears the field.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Polls until the server has stored a code for this mobile, checking under the state's lock,
     * and then returns that code.
     */
    static String captcha(String mobile) {
        State st = StandIn.server().state;
        StandIn.waitUntil(() -> {
            synchronized (st) {
                return st.captchas.containsKey(mobile);
            }
        });
        return st.captchas.get(mobile);
    }

    /** Code, countdown, a wrong code, then login routes a new account to registration. */
    @Test
    public void phoneLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String mobile = newMobile();
        // Dropping the leading 1 leaves ten digits, which the screen refuses before sending
        // anything.
        type(a, R.id.et_phone, mobile.substring(1));
        click(a, R.id.tv_get_message);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_phone, mobile);
        click(a, R.id.tv_get_message);
        String code = captcha(mobile);
        waitToast("验证码已发送");
        // After two seconds of main-looper time the button must still be disabled, and its label
        // must read 5 and one digit followed by 秒, so between 50 and 59.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(a.findViewById(R.id.tv_get_message).isEnabled());
        // The label text doubles as the failure message.
        assertTrue(text(a, R.id.tv_get_message), text(a, R.id.tv_get_message).matches("5\\d秒"));

        // a wrong code: the server says so and the button comes back
        type(a, R.id.et_verification, code.equals("000000") ? "111111" : "000000");
        // The code typed above is six digits that differ from the issued one: 111111 if the issued
        // one is 000000, otherwise 000000.
        click(a, R.id.bt_login);
        waitToast("验证码错误");
        // After the refusal the login button is enabled again for another attempt.
        assertTrue(a.findViewById(R.id.bt_login).isEnabled());

        type(a, R.id.et_verification, code);
        click(a, R.id.bt_login);
        // A first login of an unregistered number goes to RegisterAccountActivity.
        next(a, RegisterAccountActivity.class);
        State.User u = StandIn.server().state.userByMobile(mobile);
        // The token the server issued is kept both in MyApplication and in preferences, and the
        // phone number is kept in preferences.
        assertEquals(u.token, MyApplication.token);
        assertEquals(u.token, PreferenceUtils.getString("token"));
        assertTrue(MyApplication.hasLogin);
        assertEquals(mobile, PreferenceUtils.getString("userPhone"));

        click(a, R.id.ll_agreement);
        next(a, UserAgreementActivity.class);
    }

    /** A registered account with a gender goes to the main screen, one without to gender choice. */
    @Test
    public void loginRouting() {
        // Both accounts are marked registered, and only u gets a gender; that difference alone
        // decides which screen each login reaches.
        State.User u = StandIn.loggedIn(newMobile());
        u.is_register = 1;
        u.gender_id = 2;
        State.User v = StandIn.loggedIn(newMobile());
        v.is_register = 1;
        next(login(u.mobile), Main2Activity.class);
        next(login(v.mobile), SelectCharacterNewActivity.class);
    }

    /**
     * Runs a full SMS login for an existing mobile and returns the activity, so the caller can
     * check which screen it started.
     */
    static LoginActivity login(String mobile) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone, mobile);
        click(a, R.id.tv_get_message);
        type(a, R.id.et_verification, captcha(mobile));
        click(a, R.id.bt_login);
        return a;
    }

    /** A WeChat login of an account not linked yet: the linking screen, showing the WeChat nickname. */
    static RelevanceActivity wechatUnlinked(String openid) {
        // The profile the WeChat login reads; its nickname comes back on the linking screen, and
        // its openid is what gets linked.
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("nickname", "槐友");
        profile.put("headimgurl", "static/head/wx.png");
        ShareSDK.setAccount(profile);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.login_wechat);
        // Built from the intent the login started, so the linking screen gets the extras the login
        // passed.
        RelevanceActivity link = Robolectric.buildActivity(RelevanceActivity.class, next(a, RelevanceActivity.class)).setup().get();
        assertEquals("槐友", text(link, R.id.tv_nickname));
        return link;
    }

    /** An unlinked WeChat account with no account registers phone, nickname and invite code, then logs straight in. */
    @Test
    public void wechatLogin() {
        // nanoTime keeps the openid unused, so this WeChat account starts unlinked.
        String openid = "wx-login-" + System.nanoTime();
        RelevanceActivity link = wechatUnlinked(openid);
        click(link, R.id.tv_register);                       // no account yet
        Intent register = next(link, RelevanceRegisterActivity.class);
        // The openid travels on to the registration screen as an intent extra.
        assertEquals(openid, register.getStringExtra("openid"));

        RelevanceRegisterActivity r = Robolectric.buildActivity(RelevanceRegisterActivity.class, register).setup().get();
        String mobile = newMobile();
        type(r, R.id.et_phone, mobile);
        click(r, R.id.tv_send_message);
        String code = captcha(mobile);
        waitToast("发送成功");   // the reply, before the next tap's toast
        type(r, R.id.et_message, code);
        click(r, R.id.tv_register);
        // With the code filled in but no nickname, registering is refused before any request.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        String name = "槐友" + (int) (Math.random() * 100000);
        type(r, R.id.et_nickname, name);
        // A second user, made directly in the server state, whose invite code the new account
        // gives. The random part runs from 1000 to 9998, so 0.5 makes LG5499.
        State.User inviter = StandIn.server().state.newUser(newMobile());
        inviter.invite_code = "LG" + (int) (1000 + Math.random() * 8999);
        type(r, R.id.et_invite, inviter.invite_code);
        click(r, R.id.tv_register);
        next(r, SelectCharacterNewActivity.class);
        // The registration screen finishes itself once it moves on.
        assertTrue(r.isFinishing());
        State.User u = StandIn.server().state.userByMobile(mobile);
        assertEquals(openid, u.openid);
        assertEquals(name, u.name);
        // The given invite code ties the new user to the inviter's id.
        assertEquals(inviter.id, u.invited_by);
        assertEquals(u.token, MyApplication.token);

        // linked now: the same WeChat account logs in without the linking screen
        u.gender_id = 1;
        // Cleared so that the assertion after the second login proves that login set the token
        // again.
        MyApplication.token = "";
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(b, R.id.login_wechat);
        next(b, Main2Activity.class);
        assertEquals(u.token, MyApplication.token);
    }

    /** An unlinked WeChat account links to an existing phone account by its SMS code (a wrong one refused), then logs straight in. */
    @Test
    public void wechatLinksExistingAccount() {
        // A registered account with a gender, so once linked, its WeChat login goes to the main
        // screen.
        State.User u = StandIn.loggedIn(newMobile());
        u.is_register = 1;
        u.gender_id = 1;
        // Cleared so the token asserted after linking must come from the linking flow.
        MyApplication.token = "";
        String openid = "wx-link-" + System.nanoTime();
        RelevanceActivity link = wechatUnlinked(openid);
        type(link, R.id.et_phone, u.mobile);
        click(link, R.id.tv_send_message);
        String code = captcha(u.mobile);
        waitToast("发送成功");
        // A code that differs from the issued one, chosen as in phoneLogin.
        type(link, R.id.et_message, code.equals("000000") ? "111111" : "000000");
        click(link, R.id.tv_binding);
        waitToast("验证码错误");
        // The wrong code keeps the linking screen open.
        assertFalse(link.isFinishing());

        type(link, R.id.et_message, code);
        click(link, R.id.tv_binding);
        next(link, Main2Activity.class);
        // Linking writes the openid into the existing phone account's record.
        assertEquals(openid, u.openid);
        assertEquals(u.token, MyApplication.token);

        // Cleared again so the final check shows the repeat WeChat login set the token without the
        // linking screen.
        MyApplication.token = "";
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.login_wechat);
        next(again, Main2Activity.class);
        assertEquals(u.token, MyApplication.token);
    }
}
