/*
 * Tests the screens reached from the main screen: the ranking and map pagers, the event list and
 * an event's progress, the find tab's missions and the guide list, and the home tab when logged
 * out. Pages inside a pager are found through the arguments their fragments carry. Lists are
 * checked only after waitTicking sees their rows, because the replies fill them later. The setup
 * helpers and settle come from MainHomeTest, so each test again starts with its own logged-in
 * user.
 */
package com.taldera.chinesetreeworld;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.EventActivity;
import com.taldera.chinesetreeworld.activity.EventListActivity;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.MapActivity;
import com.taldera.chinesetreeworld.activity.RankActivity;
import com.taldera.chinesetreeworld.activity.explain.GuideActivity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.fragment.FindFragment;
import com.taldera.chinesetreeworld.fragment.Main2Fragment;
import com.taldera.chinesetreeworld.fragment.MainFragment;
import com.taldera.chinesetreeworld.fragment.MapFragment;
import com.taldera.chinesetreeworld.fragment.RankFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static com.taldera.chinesetreeworld.MainHomeTest.fragment;
import static com.taldera.chinesetreeworld.MainHomeTest.main;
import static com.taldera.chinesetreeworld.MainHomeTest.settle;
import static com.taldera.chinesetreeworld.MainHomeTest.user;
import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rankings, map, events, the find tab and the guide. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Reads the text of the TextView with that id under root as a String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The RankFragment of a type in RankActivity's pager. */
    private static View rankPage(RankActivity a, int type) {
        // Each ranking page is a RankFragment whose arguments carry its type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankFragment && f.getArguments().getInt("type") == type) return f.getView();
        }
        // Fails the test when no page of that type has been created.
        throw new AssertionError("no page " + type);
    }

    /**
     * Works like rankPage, but matches the map fragments' position argument.
     */
    private static View mapPage(MapActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment && f.getArguments().getInt("position") == position) return f.getView();
        }
        throw new AssertionError("no map page " + position);
    }

    /** The home tab opens the rankings; the top user leads the power ranking, the header shows the user's place; the other tabs load too. */
    @Test
    public void rankings() {
        State.User u = user("榜首", 0);
        synchronized (StandIn.server().state) {
            // Set under the state's lock; a power this high puts the user first.
            u.power = 900000000;
        }
        Main2Activity home = main();
        click(fragment(home, Main2Fragment.class).getView().findViewById(R.id.rl_rank_home));
        Intent intent = next(home, RankActivity.class);
        RankActivity a = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        // Type 1 is the first page.
        RecyclerView coins = rankPage(a, 1).findViewById(R.id.recyclerView);
        StandIn.waitTicking(() -> coins.getChildCount() > 1);
        // Row 0 is the header with the user's own place, and row 1 is the first entry of the list
        // itself.
        assertEquals("榜首", text(coins.getChildAt(0), R.id.tv_username));
        assertEquals("1", text(coins.getChildAt(0), R.id.tv_ranking));
        assertEquals("榜首", text(coins.getChildAt(1), R.id.username));
        // The power appears in the row unformatted.
        assertEquals("900000000", text(coins.getChildAt(1), R.id.tv_magic));

        ViewGroup tabs = a.findViewById(R.id.tab_layout);
        // Types 2 and 3 sit at tab and pager positions 1 and 2.
        for (int type = 2; type <= 3; type++) {
            click(tabs.getChildAt(type - 1));
            settle(500);
            assertEquals(type - 1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
            RecyclerView list = rankPage(a, type).findViewById(R.id.recyclerView);
            StandIn.waitTicking(() -> list.getChildCount() > 1);
            // The header label tells the two ranking kinds apart.
            assertEquals(type == 2 ? "魔豆" : "魔力", text(list.getChildAt(0), R.id.tv_tab_magic));
        }
        // the fellow ranking is the user and those the user follows: here the user alone
        assertEquals("榜首", text(rankPage(a, 3).<RecyclerView>findViewById(R.id.recyclerView).getChildAt(1), R.id.username));

        // MainFragment (the older home list) in the main screen: a coin ranking brings its header with the user
        MainFragment old = new MainFragment();
        // commitNow attaches the fragment at once, so its view exists for the lines below.
        home.getSupportFragmentManager().beginTransaction().add(R.id.fl_context, old).commitNow();
        // blockingFirst fetches the first coin-ranking reply on the test thread before the
        // fragment is given its data.
        TopCoinBean top = RetroFactory.getInstance().topCoin("1").blockingFirst().getData();
        old.setTopCoinBean(top);
        RecyclerView list = old.getView().findViewById(R.id.recycler_view);
        // The list has one row, and that row names the user.
        StandIn.waitTicking(() -> list.getChildCount() == 1 && "榜首".equals(text(list.getChildAt(0), R.id.username)));
    }

    /** The map's arrows turn between its two pages. */
    @Test
    public void mapPages() {
        user("看地图", 0);
        MapActivity a = Robolectric.buildActivity(MapActivity.class, new Intent()).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The first page shows only the right arrow.
        View first = mapPage(a, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.image_right).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.image_left).getVisibility());
        click(first.findViewById(R.id.image_right));
        settle(500);
        // The right arrow moves the pager to page 1, and that page's left arrow brings it back to
        // 0.
        assertEquals(1, pager.getCurrentItem());
        View second = mapPage(a, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.image_left).getVisibility());
        click(second.findViewById(R.id.image_left));
        settle(500);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The activity list opens an activity; a friend who registers completes it and pays its reward; a missing id is refused. */
    @Test
    public void events() {
        State.User u = user("邀请人", 0);
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three activities are listed, and the first invites one friend.
        StandIn.waitTicking(() -> rows.getChildCount() == 3);
        assertEquals("邀请1位好友", text(rows.getChildAt(0), R.id.tv_title));
        click(rows.getChildAt(0));
        Intent intent = next(list, EventActivity.class);
        // The first row's activity id travels in the intent's id extra.
        assertEquals(1, intent.getIntExtra("id", 0));

        synchronized (StandIn.server().state) {
            // A new user recorded as invited by u, which completes the first activity.
            State.User friend = StandIn.server().state.newUser("13900000002");
            friend.name = "新朋友";
            friend.invited_by = u.id;
        }
        // The balance is read before the activity screen opens, and that screen pays the reward.
        double before = u.bouns;
        EventActivity event = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        // two replies: the activity's progress, the invited friends
        StandIn.waitTicking(() -> text(event.getWindow().getDecorView(), R.id.tv_progress).endsWith("已完成")
                && !text(event.getWindow().getDecorView(), R.id.tv_friends).isEmpty());
        // One of one friends invited, and the activity is complete.
        assertEquals("已邀请 1/1　已完成", text(event.getWindow().getDecorView(), R.id.tv_progress));
        assertTrue(text(event.getWindow().getDecorView(), R.id.tv_friends).contains("新朋友"));
        // A tolerance of 0.001 allows for floating-point rounding of the balance.
        assertEquals(before + 10, u.bouns, 0.001);

        // An intent with no id extra; the refusal arrives as a toast.
        Robolectric.buildActivity(EventActivity.class, new Intent()).setup();
        waitToast("活动不存在");
    }

    /** The find tab lists the missions; the home tab opens the guide list, whose guides open; logged out, the home tab asks for login. */
    @Test
    public void findTabAndGuide() {
        user("新手", 0);
        Main2Activity a = main();
        click(a.findViewById(R.id.ll_find));
        settle(1500);
        RecyclerView missions = fragment(a, FindFragment.class).getView().findViewById(R.id.detail_recycler_view);
        // The count comes from the adapter, so rows not yet laid out still count.
        StandIn.waitTicking(() -> missions.getAdapter().getItemCount() > 5);

        click(a.findViewById(R.id.ll_order));                           // back to the home tab
        settle(250);
        click(fragment(a, Main2Fragment.class).getView().findViewById(R.id.rl_guide_home));
        Intent intent = next(a, GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        RecyclerView guides = guide.findViewById(R.id.recyclerView);
        // Six guides are listed.
        StandIn.waitTicking(() -> guides.getChildCount() == 6);
        click(guides.getChildAt(0));
        settle(250);
        // Tapping a guide shows its text.
        assertEquals(View.VISIBLE, guides.getChildAt(0).findViewById(R.id.tv_text).getVisibility());

        // Logged-out state is set both in memory and in preferences before a new main screen
        // opens.
        MyApplication.hasLogin = false;
        MyApplication.token = "";
        PreferenceUtils.putBoolean("hasLogin", false);
        Main2Activity out = main();
        View home = fragment(out, Main2Fragment.class).getView();
        // The logged-out home tab shows the logged-out label in place of a name, and its guide
        // entry leads to login instead.
        assertEquals("未登录", text(home, R.id.username));
        click(home.findViewById(R.id.rl_guide_home));
        next(out, LoginActivity.class);
    }
}
