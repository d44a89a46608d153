/*
 * Tests the main screen as a logged-in user sees it: the tab bar, the home tab's coins and one-key
 * collect, the find tab's sign-in and missions, the lucky-draw dialogs, and the socket notices and
 * pushes. Each test makes its own user in the StandIn server state, opens Main2Activity, taps with
 * click and uses settle to run real time and main-looper time together, so replies and animations
 * finish before the checks. Balances such as bouns and power are read straight from the user
 * record. The socket is disconnected after each test.
 */
package com.taldera.chinesetreeworld;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.game.PrizeListActivity;
import com.taldera.chinesetreeworld.activity.game.PrizePoolActivity;
import com.taldera.chinesetreeworld.activity.store.OrderDetailsActivity;
import com.taldera.chinesetreeworld.fragment.FindFragment;
import com.taldera.chinesetreeworld.fragment.Main2Fragment;
import com.taldera.chinesetreeworld.fragment.MineFragment;
import com.taldera.chinesetreeworld.fragment.StoreNewFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.receiver.HuaiReceiver;
import com.taldera.chinesetreeworld.websocket.WsManager;
import com.taldera.chinesetreeworld.widght.WaterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, the home tab, the lucky draw and the live notices. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {

    @After
    public void tearDown() {
        // WsManager is reached through getInstance, a single shared object, so a socket one test
        // opens would otherwise still be open in the next.
        WsManager.getInstance().disconnect();
    }

    /**
     * Logs in a new user with a 1391 number, then sets its name and VIP flag under the server
     * state's lock, as every change to a record in these tests is made. Other test classes reuse
     * this helper.
     */
    static State.User user(String name, int vip) {
        State.User u = StandIn.loggedIn("1391" + (int) (1000000 + Math.random() * 8999999));
        synchronized (StandIn.server().state) {
            u.name = name;
            u.is_vip = vip;
        }
        return u;
    }

    /** Lets replies arrive and the animations (digits, bubbles, the draw) run their time. */
    static void settle(long ms) {
        StandIn.waitUntil(() -> true);
        // One round per started 250 ms: settle(1500) runs six rounds, settle(1000) four and
        // settle(250) one.
        for (long t = 0; t < ms; t += 250) {
            try {
                // Each round gives 60 ms of real time to work off the main thread, and idleFor
                // then moves the main looper's clock 250 ms on.
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** A call as another user's phone would make it. */
    static void post(State.User as, String path) {
        // Calls the path through StandIn.api as that user rather than as the user logged in to the
        // app.
        StandIn.api(as, path, "", false);
    }

    static <T extends Fragment> T fragment(Main2Activity a, Class<T> cls) {
        // Returns the first fragment of that class that the activity's fragment manager holds, or
        // null if there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    static Main2Activity main() {
        // Built with an empty intent, then given 1.5 s for its first replies to load.
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        settle(1500);
        return a;
    }

    /** The four tabs show their fragments and colour their labels. */
    @Test
    public void tabsSwitchFragments() {
        user("阿槐", 0);
        Main2Activity a = main();
        // The home fragment is the one showing at start.
        assertTrue(fragment(a, Main2Fragment.class).isVisible());
        // Each pair is a tab's clickable container and its label. shown holds, in the same order,
        // the fragment each container brings up, e.g. ll_home shows StoreNewFragment and ll_order
        // shows Main2Fragment.
        int[][] tabs = {{R.id.ll_home, R.id.tv_home}, {R.id.ll_mine, R.id.tv_mine}, {R.id.ll_find, R.id.tv_find}, {R.id.ll_order, R.id.tv_order}};
        Class<?>[] shown = {StoreNewFragment.class, MineFragment.class, FindFragment.class, Main2Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(a.findViewById(tabs[i][0]));
            settle(250);
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Exactly the expected fragment is visible and every other one is hidden; the
                // class name serves as the failure message.
                assertEquals(f.getClass().getSimpleName(), f.getClass() == shown[i], f.isVisible());
            }
            // The selected tab's label takes this colour.
            assertEquals(Color.parseColor("#F97A95"), ((TextView) a.findViewById(tabs[i][1])).getCurrentTextColor());
        }
    }

    /** User head and numbers; a collected water coin raises the balance; the VIP gate of one-key collect. */
    @Test
    public void homeCollectsCoins() {
        State.User u = user("收豆人", 0);
        Main2Activity a = main();
        View home = fragment(a, Main2Fragment.class).getView();
        assertEquals("收豆人", ((TextView) home.findViewById(R.id.username)).getText().toString());
        WaterView water = home.findViewById(R.id.wv_water);
        // The home tab shows five coins once its replies arrive.
        StandIn.waitUntil(() -> water.getChildCount() == 5);
        click(water.getChildAt(0));
        settle(3000);
        assertTrue(u.bouns > 0);
        // DecimalFormat("0.000") always writes three decimals, e.g. a balance of 1.5 reads 1.500,
        // and the label must match the server balance in that form.
        assertEquals(new java.text.DecimalFormat("0.000").format(u.bouns), ((TextView) home.findViewById(R.id.text1)).getText().toString());
        // The collected coin is removed, leaving four.
        assertEquals(4, water.getChildCount());

        // not a VIP: one-key collect shows the VIP prompt and collects nothing
        double before = u.bouns;
        click(home.findViewById(R.id.rl_one_key));
        settle(500);
        // The latest dialog is recognised as the VIP prompt by its tv_vip view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip));
        // With zero tolerance, not even a fraction may have been added.
        assertEquals(before, u.bouns, 0);

        // a VIP collects the four left at once
        synchronized (StandIn.server().state) {
            u.is_vip = 1;
        }
        click(a.findViewById(R.id.ll_order)); // the home tab asks for user info again: now a VIP
        settle(1500);
        // The second tap, now as a VIP, collects, and the toast opens with the success text.
        click(home.findViewById(R.id.rl_one_key));
        settle(1500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("一键收取成功"));
        assertTrue(u.bouns > before);
    }

    /** The daily sign-in (find tab's head) pays its reward and marks today in the week list; a second tap does nothing. */
    @Test
    public void dailySignIn() {
        State.User u = user("签到人", 0);
        Main2Activity a = main();
        click(a.findViewById(R.id.ll_find));
        settle(1500);
        // The find tab's view is read only after the tab has been opened and given time to load.
        View find = fragment(a, FindFragment.class).getView();
        assertEquals("签到", ((TextView) find.findViewById(R.id.tv_sign)).getText().toString());
        // Power before signing in; the reward must raise it.
        int power = u.power;
        click(find.findViewById(R.id.tv_sign));
        settle(1500);
        assertTrue(u.power > power);
        // The reward dialog is dismissed before the label is read.
        ShadowDialog.getLatestDialog().dismiss();
        settle(1500);
        assertEquals("已签到", ((TextView) find.findViewById(R.id.tv_sign)).getText().toString());
        // getValue() runs from 1 for Monday to 7 for Sunday, and % 7 makes Sunday 0, which the
        // next line turns back into 7. So Wednesday gives tv_sign3 and Sunday gives tv_sign7.
        int week = LocalDate.now().getDayOfWeek().getValue() % 7;
        // The day's slot is looked up by its resource name at run time.
        int slot = a.getResources().getIdentifier("tv_sign" + (week == 0 ? 7 : week), "id", a.getPackageName());
        assertEquals(Color.parseColor("#9430D8"), ((TextView) find.findViewById(slot)).getCurrentTextColor());

        power = u.power;
        // Kept so that the check below can show a second tap opens no new dialog.
        Dialog last = ShadowDialog.getLatestDialog();
        click(find.findViewById(R.id.tv_sign));
        settle(1000);
        assertEquals(power, u.power);
        assertTrue(last == ShadowDialog.getLatestDialog());

        // the sign-in finished the 每日签到 mission: its finish button confirms the award
        RecyclerView missions = find.findViewById(R.id.detail_recycler_view);
        // Scrolled first so that the third row is bound and has a view holder.
        missions.scrollToPosition(2);
        settle(250);
        View signMission = missions.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("每日签到", ((TextView) signMission.findViewById(R.id.tv_name)).getText().toString());
        click(signMission.findViewById(R.id.rl_right));
        settle(1000);
        // A new dialog, not the reward one, is showing.
        assertTrue(ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The draw dialog (notices, free draw), one free draw, a ten-draw without beans, my prizes and the pool. */
    @Test
    public void luckyDraw() throws Exception {
        State.User u = user("抽奖人", 0);
        Main2Activity a = main();
        click(fragment(a, Main2Fragment.class).getView().findViewById(R.id.image_lucky));
        settle(1000);
        Dialog draw = ShadowDialog.getLatestDialog();
        ViewFlipper flipper = draw.findViewById(R.id.view_flipper);
        // At least three notices are loaded into the flipper, and the first one starts with 恭喜.
        assertTrue(flipper.getChildCount() >= 3);
        assertTrue(((TextView) flipper.getChildAt(0).findViewById(R.id.tv1)).getText().toString().startsWith("恭喜"));
        // A new user starts with one free draw.
        assertEquals("今日剩余免费抽奖次数：1次", ((TextView) draw.findViewById(R.id.tv_hint)).getText().toString());

        click(draw.findViewById(R.id.image_start));
        // Four seconds pass for the draw's reply and animation before the result dialog is read.
        settle(4000);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // The prize shown here must later head the prize list.
        String prize = ((TextView) result.findViewById(R.id.tv_num)).getText().toString();
        assertFalse(prize.isEmpty());

        // no free draw left and too few beans for ten: the server's message takes the prize's place
        click(result.findViewById(R.id.image_ten_again));
        settle(4000);
        // The result dialog stays open and shows the server's refusal text in place of a prize.
        assertEquals("魔豆不足，抽奖需要90魔豆", ((TextView) result.findViewById(R.id.tv_num)).getText().toString());

        click(result.findViewById(R.id.imageView_sure));                // back to the draw dialog
        settle(250);
        click(draw.findViewById(R.id.tv_prize_list));
        // The list is reached through the intent the tap started, and the list activity is built
        // from that intent.
        Intent list = next(a, PrizeListActivity.class);
        PrizeListActivity prizes = Robolectric.buildActivity(PrizeListActivity.class, list).setup().get();
        RecyclerView rows = prizes.findViewById(R.id.recyclerView);
        StandIn.waitTicking(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_prize_name) != null);
        // The newest prize is on the first row.
        assertEquals(prize, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_prize_name)).getText().toString());

        click(draw.findViewById(R.id.tv_prize_pool));
        Intent pool = next(a, PrizePoolActivity.class);
        PrizePoolActivity poolPage = Robolectric.buildActivity(PrizePoolActivity.class, pool).setup().get();
        // The pool screen's WebView loads a page from the server's base url.
        String page = shadowOf((android.webkit.WebView) poolPage.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(StandIn.server().url() + "mobile/prize", page);
        // Fetches the same page with OkHttp, outside the app, and reads its body as text.
        try (okhttp3.Response html = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertTrue(html.body().string().contains("恭喜 抽奖人 抽中了")); // the draw just made
        }

        // opened again from home after a draw closed from its result: the hint shows, the notices are not doubled
        click(fragment(a, Main2Fragment.class).getView().findViewById(R.id.image_lucky));
        settle(1000);
        // The notice count after reopening, which the reopen after the ten-draw must keep.
        int notices = flipper.getChildCount();
        click(draw.findViewById(R.id.image_start_ten));
        settle(4000);
        click(result.findViewById(R.id.image_cancel));
        click(fragment(a, Main2Fragment.class).getView().findViewById(R.id.image_lucky));
        settle(1000);
        assertEquals(notices, flipper.getChildCount());
        // An alpha of exactly 1 means the hint is fully shown.
        assertEquals(1f, draw.findViewById(R.id.rl_hint).getAlpha(), 0f);
    }

    /** The socket goes online after login, carries a prize notice, and goes away on logout; a tapped push opens its screen. */
    @Test
    public void liveNotices() {
        State.User u = user("在线人", 0);
        Main2Activity a = main();
        // The server lists the user as online once the socket connects after login.
        StandIn.waitUntil(() -> StandIn.server().live.isOnline(u.id));
        assertTrue(WsManager.getInstance().isOpen());

        // another user's free draw is told to the online user
        State.User other;
        synchronized (StandIn.server().state) {
            // Made and logged in under the state's lock, so the record is complete before the
            // request below uses it.
            other = StandIn.server().state.newUser("13900000001");
            other.name = "别人";
            StandIn.server().state.login(other);
        }
        post(other, "api/activity/prize/one");
        // The notice is seen in the WsManager log lines, which carry the other user's name.
        StandIn.waitUntil(() -> ShadowLog.getLogsForTag("WsManager").stream().anyMatch(l -> l.msg.contains("别人")));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        // Logging out takes the user off the server's online list and clears hasLogin.
        click(setting.findViewById(R.id.tv_log_out));
        StandIn.waitUntil(() -> !StandIn.server().live.isOnline(u.id));
        assertFalse(MyApplication.hasLogin);

        // a tapped order notification opens the order; broken extras open nothing
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The queue of started activities was drained just above, so the next intent read after
        // onReceive is the one the receiver started.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"from\":\"orders\",\"from_id\":\"SN123\"}");
        // The JSON extra names the orders source and an id, so the receiver opens order details
        // with SN123 as order_sn.
        new HuaiReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("SN123", opened.getStringExtra("order_sn"));
        // putExtra replaces the extra on the same intent; text that is not JSON starts no
        // activity.
        new HuaiReceiver().onReceive(RuntimeEnvironment.getApplication(), push.putExtra("cn.jpush.android.EXTRA", "not json"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
