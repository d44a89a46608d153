package com.taldera.chinesetreeworld;

import android.content.Intent;
import android.widget.EditText;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.function.BandingAlipayActivity;
import com.taldera.chinesetreeworld.activity.function.ChangeUsernameActivity;
import com.taldera.chinesetreeworld.activity.function.InviteCodeActivity;
import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.function.RedeemCodeActivity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.login.RegisterUsernameActivity;
import com.taldera.chinesetreeworld.activity.managemoney.DrawMoneyActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.websocket.WsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.server.State;

import static android.os.Looper.getMainLooper;
import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.clickInDialog;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nickname, settings, invites, redeem codes, Alipay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MineAccountTest {
    /**
     * The logged-in user of the current test; its fields are read after the screens act, to see
     * what the server stored.
     */
    private State.User user;

    @Before
    public void setUp() {
        // A fresh phone number per test: 1000 plus less than 8999 keeps the suffix at four digits,
        // so a Math.random() of 0.5 gives 5499 and the number 13710005499.
        user = StandIn.loggedIn("1371000" + (int) (1000 + Math.random() * 8999));
        // Set on the server-side user so the settings screen and the nickname screen have a known
        // old name to show and pass along.
        user.name = "老名字";
    }

    /** Settings -> nickname screen with the name, a new name saved, and shown back in settings. */
    @Test
    public void changeNicknameShowsInSettings() {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity s = c.get();
        // The name arrives with a reply, so the test waits for it instead of reading the view
        // straight after setup.
        StandIn.waitUntil(() -> "老名字".equals(text(s, R.id.username)));
        click(s, R.id.rl_username);
        // The click starts the nickname screen, and its Intent carries the current name in the
        // userName extra.
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals("老名字", i.getStringExtra("userName"));
        ChangeUsernameActivity a = Robolectric.buildActivity(ChangeUsernameActivity.class, i).setup().get();
        EditText edit = a.findViewById(R.id.edit_text);
        // A name made only of blanks is refused with the empty-name toast, so blank input counts
        // as empty.
        edit.setText("  ");
        click(a, R.id.tv_record);
        assertEquals("新昵称不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("槐下新人");
        click(a, R.id.tv_record);
        // Saving asks for confirmation; the dialog's right button goes ahead with the change.
        clickInDialog(R.id.tv_right);
        StandIn.waitUntil(a::isFinishing);
        assertEquals("槐下新人", user.name);
        // Pausing and resuming the settings screen stands for coming back to it, and the new name
        // must show after that.
        c.pause().resume();
        StandIn.waitUntil(() -> "槐下新人".equals(text(s, R.id.username)));
    }

    /** Settings: the cache size is shown and cleared; logout ends the session and the socket. */
    @Test
    public void settingsCacheAndLogout() throws Exception {
        // A 2048-byte file in the image disk cache folder makes the shown cache size exactly 2048
        // / 1024 = 2.00KB.
        File dir = new File(MyApplication.context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        File f = new File(dir, "cached.0");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0", text(s, R.id.tv_version_name)); // the manifest's version name
        assertEquals("2.00KB", text(s, R.id.tv_clear));
        // the portrait's load (with the user info) opens Glide's disk cache; it ends before the clear, or reopens it after
        StandIn.waitReplies();
        StandIn.waitUntil(() -> !((com.bumptech.glide.request.Request) s.findViewById(R.id.head).getTag()).isRunning());
        click(s, R.id.rl_clear);
        // Clearing runs off the click, so the test waits until the cached file is gone.
        StandIn.waitUntil(() -> !f.exists());
        // Lets a second of delayed main-thread work run before the size label is read, when it
        // must read 0.0B.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.0B", text(s, R.id.tv_clear));

        // Opens the socket for this user first, so the isOpen check after logout shows that logout
        // closed it, not that it was never open.
        WsManager.getInstance().init(user.id);
        // The token is kept before logout so the server can afterwards be asked whether that
        // session still exists.
        String token = user.token;
        click(s, R.id.tv_log_out);
        next(s, Main2Activity.class);
        assertFalse(MyApplication.hasLogin);
        assertEquals("", MyApplication.token);
        assertTrue(StandIn.server().state.userByToken(token) == null);
        assertFalse(WsManager.getInstance().isOpen());
    }

    /** Own invite code and count, copy, share a screenshot; a new user enters it and goes on. */
    @Test
    public void inviteFriendsAndEnterInviterCode() {
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The count arrives with a reply; its text ends in 人 only once it has been filled.
        StandIn.waitUntil(() -> text(a, R.id.tv_invite_count).endsWith("人"));
        assertEquals(user.invite_code, text(a, R.id.tv_invite_code));
        // A new user has invited nobody yet, so the count reads 0人.
        assertEquals("0人", text(a, R.id.tv_invite_count));
        click(a, R.id.bt_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager cb = (android.content.ClipboardManager) a.getSystemService("clipboard");
        // The clipboard's first item must equal the code shown on screen.
        assertEquals(text(a, R.id.tv_invite_code), cb.getPrimaryClip().getItemAt(0).getText().toString());
        // this host has no /sdcard: the screenshot cannot be saved, so no share panel opens
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(a, R.id.share);
        assertTrue(ShadowToast.showedToast("没有分享权限"));
        assertSame(before, ShadowDialog.getLatestDialog());

        // Read before the second login, while the screen still shows the inviter's code.
        String code = text(a, R.id.tv_invite_code);
        // A second logged-in user under its own number prefix, so its number never equals the
        // inviter's; the invite screen built next is expected to act for this user, as the
        // invited_by check shows.
        State.User invitee = StandIn.loggedIn("1372000" + (int) (1000 + Math.random() * 8999));
        InviteCodeActivity b = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        while (shadowOf(b).getNextStartedActivity() != null) ;   // the permission request of the invite screen
        click(b, R.id.bt_invite_code);
        // An empty field is refused with a toast.
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) b.findViewById(R.id.et_invite_code)).setText(code);
        click(b, R.id.bt_invite_code);
        // A valid code moves on to the username registration screen.
        next(b, RegisterUsernameActivity.class);
        assertEquals(user.id, invitee.invited_by);
        // Inviter and invitee each get 10 coins; the delta of 0 demands the exact double value.
        assertEquals(10, user.bouns, 0);
        assertEquals(10, invitee.bouns, 0);
    }

    /** A redeem code gives its coins once; a second use and an unknown code are refused. */
    @Test
    public void redeemCode() {
        RedeemCodeActivity a = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.et_invite_code);
        // The spaces around the code are deliberate; the 50-coin credit that follows shows they
        // are not taken as part of the code.
        edit.setText(" HJ2024GIFT ");
        click(a, R.id.bt_invite_code);
        // Success shows a dialog rather than a toast, so the test waits until a dialog is showing.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(50, user.bouns, 0);
        // A fresh screen is built for the repeat use of the same code and for an unknown one.
        RedeemCodeActivity b = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.et_invite_code)).setText("HJ2024GIFT");
        click(b, R.id.bt_invite_code);
        waitToast("该兑换码已使用");
        ((EditText) b.findViewById(R.id.et_invite_code)).setText("NOPE00");
        click(b, R.id.bt_invite_code);
        waitToast("邀请码不存在");
        // Neither refusal changes the balance, which stays at the 50 from the first use.
        assertEquals(50, user.bouns, 0);
    }

    /** Bind an Alipay account (empty and malformed input refused), then see it on the withdraw screen. */
    @Test
    public void bindAlipayShowsOnDrawMoney() throws Exception {
        // Fetches the user info through the app's client and stores it where the app keeps it
        // before the binding screen is built; with no account bound yet, the field starts empty.
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
        BandingAlipayActivity a = Robolectric.buildActivity(BandingAlipayActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.edit_text);
        assertEquals("", edit.getText().toString());
        click(a, R.id.tv_record);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("abc");
        // abc passes the empty check, but after the confirm dialog it is refused as no Alipay
        // account, and the server-side field stays empty.
        click(a, R.id.tv_record);
        clickInDialog(R.id.tv_right);
        waitToast("请输入正确的支付宝账号");
        assertEquals("", user.alipay);

        // A fresh binding screen for a well-formed account.
        BandingAlipayActivity b = Robolectric.buildActivity(BandingAlipayActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.edit_text)).setText("pay@example.com");
        click(b, R.id.tv_record);
        clickInDialog(R.id.tv_right);
        waitToast("修改成功");
        assertEquals("pay@example.com", user.alipay);

        // Fetched again so the withdraw screen starts from user info that includes the bound
        // account.
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
        // Built with a cash extra of 12.5; the controller is kept for the pause and resume at the
        // end.
        ActivityController<DrawMoneyActivity> c = Robolectric.buildActivity(DrawMoneyActivity.class,
                new Intent().putExtra("cash", "12.5")).setup();
        DrawMoneyActivity d = c.get();
        assertEquals("pay@example.com", text(d, R.id.tv_alipay));

        // bound anew from the withdraw screen: back on it, the new account shows
        click(d, R.id.tv_bind);
        // next returns the Intent the withdraw screen started, which builds the binding screen as
        // the app would open it.
        BandingAlipayActivity e = Robolectric.buildActivity(BandingAlipayActivity.class, next(d, BandingAlipayActivity.class)).setup().get();
        ((EditText) e.findViewById(R.id.edit_text)).setText("new@example.com");
        click(e, R.id.tv_record);
        clickInDialog(R.id.tv_right);
        waitToast("修改成功");
        // Resuming the withdraw screen after the rebinding must bring the new account onto it.
        c.pause().resume();
        StandIn.waitUntil(() -> "new@example.com".equals(text(d, R.id.tv_alipay)));
    }
}
