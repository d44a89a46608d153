/*
 * Drives the older account screens and the narrate page in Robolectric against the server that
 * StandIn starts. Each test logs in its own phone number and sets fields on the returned
 * State.User before building a screen. It then waits for the server-fed views to fill, clicks
 * through them with StandIn.click, and checks the toasts, dialogs or next intents that follow. Two
 * helpers are shared: row binds a RecyclerView position before it is read, and texts flattens a
 * view tree into one string for substring checks.
 */
package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.deprecated.MyImageActivity;
import com.taldera.chinesetreeworld.activity.deprecated.PersonalCenterActivity;
import com.taldera.chinesetreeworld.activity.deprecated.UpdateMagicActivity;
import com.taldera.chinesetreeworld.activity.deprecated.VoucherCenterActivity;
import com.taldera.chinesetreeworld.activity.explain.Narrate2Activity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.function.MyAssetsActivity;
import com.taldera.chinesetreeworld.activity.function.RedeemCodeActivity;
import com.taldera.chinesetreeworld.activity.function.SettingActivity;
import com.taldera.chinesetreeworld.activity.game.GameActivity;
import com.taldera.chinesetreeworld.activity.store.AddressManagerActivity;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.global.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older screens (activity/deprecated) and the narrate page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MiscOldScreensTest {

    /**
     * Returns the item view at an adapter position after scrolling to it, since
     * findViewHolderForAdapterPosition gives null for positions that are not laid out.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Running the main looper for 50 ms lets the scroll and the layout pass that follows it
        // happen; without this the holder lookup below can be null and reading itemView throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects every TextView's text under v, depth first. Each child's result is followed by '|',
     * so a layout holding TextViews "a" and "b" yields "a|b|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        }
        return b.toString();
    }

    @Test
    public void missions_finishAndGoodsClick() {
        State.User u = StandIn.loggedIn("13900150001");
        u.name = "小明"; // mission 1 (完善昵称) is met, mission 2 (绑定支付宝) is not
        UpdateMagicActivity a = Robolectric.buildActivity(UpdateMagicActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // head, 每日任务 + 4 missions, 新手任务 + 4 missions
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Positions 0 to 6 are the head, the first heading, its four missions and the second
        // heading, so 7 to 10 are the second group's missions. Row 8's name is checked before its
        // button is used.
        assertEquals("完善昵称", ((TextView) row(rv, 8).findViewById(R.id.tv_name)).getText().toString());
        click(row(rv, 8).findViewById(R.id.rl_right));
        // Clicking a met mission's right-hand button opens a dialog. Its whole decor view is
        // flattened by texts, so the message is found without knowing which view holds it.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("完善昵称,自动获取5个魔豆"));

        // The user has nothing bound, so row 9's mission is unmet and the same button only shows a
        // toast.
        click(row(rv, 9).findViewById(R.id.rl_right));
        waitToast("任务尚未完成");

        click(row(rv, 10)); // 魔豆好物: a goods mission
        Intent goods = next(a, ProductDetailsActivity.class);
        // The goods row's intent must carry id 20; the -1 fallback makes a missing extra fail.
        assertEquals(20, goods.getIntExtra("id", -1));
    }

    @Test
    public void personalCenter_showsNameAndOpensItsEntries() {
        State.User u = StandIn.loggedIn("13900150002");
        u.name = "小红";
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        StandIn.waitUntil(() -> "小红".equals(((TextView) a.findViewById(R.id.tv_username)).getText().toString()));
        // ids and opens are paired by index, so both arrays must keep the same length and order:
        // clicking the i-th entry must start the i-th class.
        int[] ids = {R.id.rl_wallet, R.id.rl_my_asset, R.id.rl_redeem_code, R.id.rl_up_magic,
                R.id.rl_my_article, R.id.rl_ad_manager, R.id.rl_setting};
        Class<?>[] opens = {GameActivity.class, MyAssetsActivity.class, RedeemCodeActivity.class,
                UpdateMagicActivity.class, MyArticleActivity.class, AddressManagerActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a.findViewById(ids[i]));
            next(a, opens[i]);
        }
        // The head view starts no screen, so there is no next started activity.
        click(a.findViewById(R.id.head));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rechargeCenter_goodsGroupsAndUnpaidPayRequest() {
        State.User u = StandIn.loggedIn("13900150003");
        u.bouns = 12;
        VoucherCenterActivity a = Robolectric.buildActivity(VoucherCenterActivity.class).setup().get();
        // tv_bean may show the balance as "12.0", so ".0" is dropped before comparing with "12".
        StandIn.waitUntil(() -> "12".equals(((TextView) a.findViewById(R.id.tv_bean)).getText().toString().replace(".0", "")));
        RecyclerView charge = (RecyclerView) a.findViewById(R.id.recyclerView1);
        StandIn.waitUntil(() -> charge.getAdapter().getItemCount() == 3);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView4)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView5)).getAdapter().getItemCount());
        // Picks the second recharge option; tv_button then asks the server to pay for it.
        click(row(charge, 1));
        click(a.findViewById(R.id.tv_button));
        // real-money payment: the billing stand-in always answers unpaid
        waitToast("微信支付暂未开通（测试服务器），本次未扣款");
        // The balance is unchanged because no payment went through.
        assertEquals(12, u.bouns, 0.001);

        // after logging out the server refuses the order
        MyApplication.token = "unknown";
        // The server does not know the token now set, so the same order is refused with a login
        // prompt.
        click(a.findViewById(R.id.tv_button));
        waitToast("请先登录");
    }

    @Test
    public void myImageAndNarratePages_showTheirLayouts() {
        StandIn.loggedIn("13900150004");
        // Both screens are checked only for their layout; no server data is awaited.
        Activity image = Robolectric.buildActivity(MyImageActivity.class).setup().get();
        assertEquals("我的形象", ((TextView) image.findViewById(R.id.title)).getText().toString());
        assertTrue(image.findViewById(R.id.et_saying).isShown());
        Activity narrate = Robolectric.buildActivity(Narrate2Activity.class).setup().get();
        assertTrue(texts(narrate.findViewById(android.R.id.content)).contains("玩法说明"));
    }
}
