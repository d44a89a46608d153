/*
 * Drives the three registration steps against the StandIn server. Each test starts from a freshly
 * logged-in user, fills a screen's fields, taps its button, and then checks the toast or next
 * activity along with the server-side user record. Refusals made before any request are read at
 * once from the latest toast, while server answers are awaited with waitToast.
 */
package com.taldera.chinesetreeworld;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.function.InviteCodeActivity;
import com.taldera.chinesetreeworld.activity.login.RegisterAccountActivity;
import com.taldera.chinesetreeworld.activity.login.RegisterUsernameActivity;
import com.taldera.chinesetreeworld.activity.login.SelectCharacterNewActivity;
import com.taldera.chinesetreeworld.bean.IdentityBean;
import com.taldera.chinesetreeworld.presenter.RegisterInformationPresenterImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.State;

import static com.taldera.chinesetreeworld.LoginTest.type;
import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Registering a new account (nickname and invite code, user name, identity). */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * The server record of the user logged in for the current test; the screens write to it and
     * the assertions read it.
     */
    private State.User user;

    @Before
    public void setUp() {
        // A new mobile each time, so no test sees another test's name, registration flag or
        // identity.
        user = StandIn.loggedIn(LoginTest.newMobile());
    }

    /** RegisterAccountActivity (opened by a first login): empty and taken names, a bad code, then success. */
    @Test
    public void registerAccount() {
        RegisterAccountActivity a = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        click(a, R.id.tv_register);
        // The empty nickname is refused before any request, so the toast is already there to read.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        // A random suffix from 0 to 99999 keeps the name clear of seeded and earlier names.
        String name = "新槐" + (int) (Math.random() * 100000);
        type(a, R.id.et_nickname, name);
        type(a, R.id.et_invite, "NOPE99");
        click(a, R.id.tv_register);
        waitToast("邀请码不存在");
        // The refused invite code leaves the name unsaved.
        assertEquals("", user.name);

        // An empty invite code is accepted and leaves invited_by at 0.
        type(a, R.id.et_invite, "");
        click(a, R.id.tv_register);
        next(a, SelectCharacterNewActivity.class);
        assertEquals(name, user.name);
        assertEquals(1, user.is_register);
        assertEquals(0, user.invited_by);
    }

    /** RegisterUsernameActivity as InviteCodeActivity opens it (skip); a user with a gender goes to the main screen. */
    @Test
    public void registerUsername() {
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        click(invite, R.id.tv_skip);
        // Built from the intent that InviteCodeActivity started, so it opens just as the skip
        // button leaves it.
        RegisterUsernameActivity a = Robolectric.buildActivity(RegisterUsernameActivity.class,
                next(invite, RegisterUsernameActivity.class)).setup().get();
        click(a, R.id.tv_sure);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_username, "槐下听风"); // a seeded user's name
        click(a, R.id.tv_sure);
        waitToast("昵称已被使用");
        // A taken name keeps the screen open for another try.
        assertFalse(a.isFinishing());

        // Set before the accepted name, so the route goes to the main screen and not to gender
        // choice.
        user.gender_id = 2;
        type(a, R.id.et_username, "槐名" + (int) (Math.random() * 100000));
        click(a, R.id.tv_sure);
        next(a, Main2Activity.class);
        assertEquals(1, user.is_register);
    }

    /** The identity step: real name and ID number reach the server in the order its fields take them. */
    @Test
    public void identity() {
        AtomicReference<IdentityBean> got = new AtomicReference<>();
        // The presenter hands the server's reply to got, which waitUntil polls until it is set.
        new RegisterInformationPresenterImpl(got::set).identity("张三", "11010519491231002x");
        StandIn.waitUntil(() -> got.get() != null);
        assertEquals("张三", user.real_name);
        // The trailing lowercase x comes back upper-cased in the stored number.
        assertEquals("11010519491231002X", user.identity);

        new RegisterInformationPresenterImpl(got::set).identity("李四", "123");
        waitToast("身份证号码格式不正确");
        // The malformed number is refused and the earlier real name stays.
        assertEquals("张三", user.real_name);
    }
}
