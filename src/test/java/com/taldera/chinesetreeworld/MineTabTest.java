package com.taldera.chinesetreeworld;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.activity.message.MessageActivity;
import com.taldera.chinesetreeworld.activity.oilcard.OilActivity;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.websocket.WsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static org.junit.Assert.assertEquals;

/** The mine tab of the main screen. Density 3, so the header's fade band (100 px to 100 dp) is wide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MineTabTest {

    @After
    public void tearDown() {
        WsManager.getInstance().disconnect();
    }

    /** A logged-in user with these server-side values; the main screen, then its mine tab, once the user info is shown. */
    private static Main2Activity mineTab(String name, int vip, String vipEnd) {
        State.User u = StandIn.loggedIn("1392" + (int) (1000000 + Math.random() * 8999999));
        synchronized (StandIn.server().state) {
            u.name = name;
            u.bouns = 12.346;
            u.power = 37;
            u.is_vip = vip;
            u.vip_end_time = vipEnd;
        }
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        click(a, R.id.ll_mine);
        StandIn.waitTicking(() -> name.equals(text(a, R.id.tv_username)));
        return a;
    }

    /** Name and balances from the server; a non-VIP sees no VIP row; entries open their screens, or the login when logged out. */
    @Test
    public void profileBalancesAndEntries() {
        Main2Activity a = mineTab("我的槐", 0, "");
        assertEquals("12.35", text(a, R.id.tv_bean));   // rounded half up to two places
        assertEquals("37", text(a, R.id.tv_magic));
        assertEquals(View.GONE, a.findViewById(R.id.rl_vip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_vip_end_time).getVisibility());

        int[] ids = {R.id.tv_username, R.id.ll_wallet, R.id.rl_my_oil, R.id.rl_vip_top, R.id.rl_message, R.id.rl_setting};
        Class<?>[] screens = {MyInfoActivity.class, VoucherNewCenterActivity.class, OilActivity.class,
                VipCenterActivity.class, MessageActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            next(a, screens[i]);
        }

        MyApplication.hasLogin = false;
        click(a, R.id.rl_setting);
        next(a, LoginActivity.class);
    }

    /** A VIP (set in the server's state) sees the VIP row and the end time. */
    @Test
    public void vipStateAndEndTime() {
        Main2Activity a = mineTab("会员槐", 1, "2031-05-20");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_vip).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_vip_end_time).getVisibility());
        assertEquals("2031-05-20", text(a, R.id.tv_vip_end_time));
    }

    /** The title bar: hidden near the top, fading in up to 100 dp (title hidden), then opaque with its title. */
    @Test
    public void headerCollapsesWithScroll() {
        Main2Activity a = mineTab("滚动槐", 0, "");
        NestedScrollView scroll = a.findViewById(R.id.scrollView);
        View bar = a.findViewById(R.id.rl_title);
        View title = a.findViewById(R.id.tv_title);

        scroll.scrollTo(0, 50);
        assertEquals(View.GONE, bar.getVisibility());
        scroll.scrollTo(0, 150);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(0.5f, bar.getAlpha(), 0.001f);
        assertEquals(View.INVISIBLE, title.getVisibility());
        scroll.scrollTo(0, 400);
        assertEquals(1f, bar.getAlpha(), 0f);
        assertEquals(View.VISIBLE, title.getVisibility());
        scroll.scrollTo(0, 20);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
