package com.taldera.chinesetreeworld;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.HisImageActivity;
import com.taldera.chinesetreeworld.activity.function.MyAttentionActivity;
import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.function.StealActivity;
import com.taldera.chinesetreeworld.activity.message.MessageActivity;
import com.taldera.chinesetreeworld.activity.message.MessageSwitchActivity;
import com.taldera.chinesetreeworld.fragment.AttentionFragment;
import com.taldera.chinesetreeworld.fragment.FansFragment;
import com.taldera.chinesetreeworld.fragment.ThumsupFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.andview.refreshview.XRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.Supplier;

import standin.server.State;
import standin.server.Users;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.clickInDialog;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile pages, follows/fans/likes, stealing, messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MineSocialTest {
    /**
     * The logged-in user whose screens are opened.
     */
    private State.User me;
    /**
     * The user whose profile is visited and stolen from; it starts with 100 coins.
     */
    private State.User other;

    @Before
    public void setUp() {
        // A random number under this prefix, kept apart from the 1374000 prefix that newUser uses.
        me = StandIn.loggedIn("1373000" + (int) (1000 + Math.random() * 8999));
        me.name = "我自己";
        other = newUser("对门老王", 100);
        // Loads my user info into the app before any screen is built.
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
    }

    private static State.User newUser(String name, double coins) {
        State st = StandIn.server().state;
        // Holds the state's lock across creating, naming, funding and logging in the user, so
        // other code locking the same state never sees it half done.
        synchronized (st) {
            State.User u = st.newUser("1374000" + (int) (1000 + Math.random() * 8999));
            u.name = name;
            u.bouns = coins;
            // Logged in here so the user has a session whose token the as helper can use.
            st.login(u);
            return u;
        }
    }

    /** Runs a request of the app's client as another user (that user's session token). */
    private static <T> T as(State.User u, Supplier<T> call) {
        // Saves the current token so the finally block restores it even when the call throws;
        // without that, later requests would run as the other user.
        String token = MyApplication.token;
        MyApplication.token = u.token;
        try {
            return call.get();
        } finally {
            MyApplication.token = token;
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Rows are bound only after layout, so it waits for the holder before returning it.
        StandIn.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Another user's page (as the lists open it): stats, follow, like (twice refused), steal, figure tab. */
    @Test
    public void otherUsersProfile() {
        Intent i = new Intent().putExtra("userId", other.id);
        // Opened with a userId extra, as the lists open it, so the screen shows that user rather
        // than me.
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class, i).setup().get();
        // two replies: the info tab's (name, counts) and the figure tab's (its saying; the layout starts it empty)
        StandIn.waitUntil(() -> "对门老王".equals(text(a, R.id.username)) && !text(a, R.id.tv_edit).isEmpty());
        // The steal count starts at 3 for this user.
        assertEquals("可偷魔豆 3", text(a, R.id.tv_can_steal));
        assertEquals("这个人很懒，什么也没留下", text(a, R.id.tv_edit));
        click(a, R.id.ll_attention);
        waitToast("关注成功");
        assertEquals("已关注", text(a, R.id.tv_attention_status));
        // Following raises the fan count to 1 once the refreshed counts arrive.
        StandIn.waitUntil(() -> text(a, R.id.tv_fans).equals("粉丝 1"));
        click(a, R.id.ll_good);
        waitToast("点赞成功");
        assertEquals("已点赞", text(a, R.id.tv_good_status));
        click(a, R.id.ll_good);
        // A second like is refused with this toast.
        waitToast("已经赞过该用户了");
        click(a, R.id.ll_can_steal);
        StandIn.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("偷取成功"));
        assertTrue(me.bouns > 0);
        // Coins only move between the two users, so their sum stays at the other user's starting
        // 100; the 0.001 allows for double rounding.
        assertEquals(100, other.bouns + me.bouns, 0.001);
        // After the steal, the shown count falls to 0.
        StandIn.waitUntil(() -> text(a, R.id.tv_can_steal).equals("可偷魔豆 0"));
    }

    /** The other user's figure page: counts, follow, and on to stealing from them. */
    @Test
    public void hisImagePage() {
        HisImageActivity a = Robolectric.buildActivity(HisImageActivity.class,
                new Intent().putExtra("userId", other.id)).setup().get();
        StandIn.waitUntil(() -> "对门老王".equals(text(a, R.id.username)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_info).getVisibility());
        // Nobody follows the other user yet.
        assertEquals("0", text(a, R.id.tv_fans_num));
        click(a, R.id.image_attention);
        waitToast("关注成功");
        StandIn.waitUntil(() -> "已关注".equals(text(a, R.id.tv_attention)) && "1".equals(text(a, R.id.tv_fans_num)));
        click(a, R.id.tv_save);
        // The save button opens the steal screen for the same user id; the default of -1 would
        // fail the check if the extra were missing.
        Intent steal = next(a, StealActivity.class);
        assertEquals(other.id, steal.getIntExtra("userId", -1));
    }

    /** Follows, fans and likes tabs; unfollow, follow back and like back from the lists. */
    @Test
    public void followsFansAndLikes() {
        State.User fan = newUser("小粉丝", 0);
        as(me, () -> RetroFactory.getInstance().followUser(other.id + "").blockingFirst());
        as(fan, () -> RetroFactory.getInstance().followUser(me.id + "").blockingFirst());
        as(fan, () -> RetroFactory.getInstance().thumbsup(me.id).blockingFirst());
        // Used below to read follow status straight from the server state.
        Users us = Users.of(StandIn.server().state);

        MyAttentionActivity a = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        RecyclerView follows = page(a, AttentionFragment.class).findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder r = row(follows, 0);
        assertEquals("对门老王", ((TextView) r.itemView.findViewById(R.id.tv_name)).getText().toString());
        click(r.itemView.findViewById(R.id.tv_attention));
        // Unfollowing asks for confirmation; afterwards the status is 0 and the follow list is
        // empty.
        clickInDialog(R.id.tv_sure);
        StandIn.waitUntil(() -> us.followStatus(me.id, other.id) == 0);
        assertEquals(0, follows.getAdapter().getItemCount());

        // The second page holds the fans; moving there lets its fragment be created.
        pager.setCurrentItem(1);
        RecyclerView fans = page(a, FansFragment.class).findViewById(R.id.recycler_view);
        TextView back = row(fans, 0).itemView.findViewById(R.id.tv_attention);
        assertEquals("关注", back.getText().toString());
        click(back);
        // Following the fan back makes the status 2 while the label reads 已互关.
        StandIn.waitUntil(() -> us.followStatus(me.id, fan.id) == 2);
        assertEquals("已互关", back.getText().toString());

        pager.setCurrentItem(2);
        RecyclerView likes = page(a, ThumsupFragment.class).findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder l = row(likes, 0);
        TextView likeBack = l.itemView.findViewById(R.id.tv_attention);
        assertEquals("赞他", likeBack.getText().toString());
        click(likeBack);
        waitToast("点赞成功");
        click(l.itemView);
        // Clicking the row itself opens the fan's profile with the fan's id.
        Intent open = next(a, MyInfoActivity.class);
        assertEquals(fan.id, open.getIntExtra("userId", -1));
    }

    /** The view of the pager's fragment of this class, once it is made. */
    private static View page(MyAttentionActivity a, Class<?> cls) {
        // Runs queued main-thread work first, so the pager has created the fragment for the page
        // just selected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls);
    }

    /** A friend's tree: steal a coin (moves coins), the log shows it; one's own tree can't be stolen from. */
    @Test
    public void stealCoinsFromAFriend() {
        StealActivity a = Robolectric.buildActivity(StealActivity.class,
                new Intent().putExtra("userId", other.id)).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // head, log title, and the list's footer
        StandIn.waitUntil(() -> "对门老王的槐界".equals(text(a, R.id.tv_title)) && rv.getAdapter().getItemCount() == 3);
        // the first coin of the head row's water view
        com.taldera.chinesetreeworld.widght.StealWaterView waters = row(rv, 0).itemView.findViewById(R.id.wv_water);
        // Clicking a coin steals it: the list grows from 3 rows to 5 and the coins move from the
        // other user to me.
        click(waters.getChildAt(0));
        StandIn.waitUntil(() -> me.bouns > 0 && rv.getAdapter().getItemCount() == 5);
        assertEquals(100, other.bouns + me.bouns, 0.001);
        // The new log entry is the fourth row.
        TextView log = row(rv, 3).itemView.findViewById(R.id.tv_num);
        // The expected amount is the balance to two places with trailing zeros and a bare point
        // removed: 1.50 becomes 1.5, and 2.00 becomes 2.
        assertEquals("偷走了" + String.format("%.2f", me.bouns).replaceAll("0+$", "").replaceAll("\\.$", "") + "魔豆",
                log.getText().toString());
    }

    /** Messages grouped by year (a separator where the year changes), refresh and load more; the switch screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void messagesByYearAndNotificationSwitch() {
        Users us = Users.of(StandIn.server().state);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // Sixteen messages dated a year back, each one second older than the one before, so their
        // order is known.
        for (int i = 0; i < 16; i++) us.message(me.id, "旧消息" + i, lastYear.getTimeInMillis() - i * 1000L);
        // Three messages of this year, which come first, with the newest at the top.
        for (int i = 0; i < 3; i++) us.message(me.id, "新消息" + i);
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() >= 16);
        // 15 on page 1: 3 this year, the year separator, 12 of last year (+ the footer row)
        assertEquals("新消息2", ((TextView) row(rv, 0).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(lastYear.get(Calendar.YEAR) + "年",
                ((TextView) row(rv, 3).itemView.findViewById(R.id.tv_year)).getText().toString());
        // Scrolling past the last row loads page 2 with the remaining 4 old messages: 3 + 1
        // separator + 16 + 1 footer = 21 rows.
        rv.scrollToPosition(15);
        rv.scrollBy(0, 10000);
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 21);
        // A newer message is added before the refresh, so the refresh must bring back page 1 with
        // it on top.
        us.message(me.id, "最新消息");
        ((XRefreshView) a.findViewById(R.id.refresh_view)).startRefresh();
        // 15 messages are 4 of this year, the separator, 11 of last year, and with the footer that
        // makes 17 rows.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 17);   // page 1 again
        rv.scrollToPosition(0);
        assertEquals("最新消息", ((TextView) row(rv, 0).itemView.findViewById(R.id.tv_content)).getText().toString());

        MessageSwitchActivity s = Robolectric.buildActivity(MessageSwitchActivity.class).setup().get();
        // The switch does not toggle in place; it opens the system app details settings for this
        // package.
        click(s, R.id.switchView);
        Intent settings = shadowOf(s).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + s.getPackageName(), settings.getDataString());
    }
}
