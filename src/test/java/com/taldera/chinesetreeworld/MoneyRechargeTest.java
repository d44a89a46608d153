/*
 * Tests the wallet and the recharge center, whose billing replies always come back unpaid, and the
 * asset, recharge and coin record screens. setUp gives each test a fresh account with 50 bouns. A
 * screen showing "50.0" therefore proves it read that balance, and 50 left after a purchase proves
 * nothing was credited. pick scrolls a row into view before tapping it, and page reaches the list
 * inside one pager tab's fragment.
 */
package com.taldera.chinesetreeworld;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.MyAssetsActivity;
import com.taldera.chinesetreeworld.activity.function.MyWalletActivity;
import com.taldera.chinesetreeworld.activity.function.RecordActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.managemoney.ManageMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Money;
import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Wallet, recharge center (billing answers unpaid), asset/recharge/coin records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MoneyRechargeTest {
    /**
     * Toast shown when a billing request is answered unpaid; tests wait for it after tapping the
     * pay button.
     */
    private static final String NOT_PAID = "微信支付暂未开通（测试服务器），本次未扣款";
    private State.User user;

    @Before
    public void setUp() {
        user = StandIn.loggedIn("1371100" + (int) (Math.random() * 10000));
        // Set on the server record before any screen loads, so every balance label should read
        // 50.0.
        user.bouns = 50;
    }

    /**
     * scrollToPosition alone does not bind the row; the wait covers the layout that creates its
     * view holder, which is still null until then.
     */
    private static void pick(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        StandIn.waitTicking(() -> rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Balances and recharge goods; a recharge reaches the WeChat billing stand-in and pays nothing. */
    @Test
    public void walletRechargeIsNotPaid() {
        MyWalletActivity a = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RecyclerView cards = a.findViewById(R.id.recyclerView1);
        // Four cards, plus a balance label formatted with one decimal (50 shows as "50.0").
        StandIn.waitTicking(() -> cards.getAdapter().getItemCount() == 4 && "50.0".equals(text(a, R.id.tv_bean)));
        pick(cards, 1);
        click(a.findViewById(R.id.tv_button));
        waitToast(NOT_PAID);
        assertEquals(50, user.bouns, 0);
    }

    /** Opened with type 2 as the home screen does; VIP and charge goods stay unpaid. */
    @Test
    public void rechargeCenterOrdersButNothingIsGranted() {
        // Type 2 opens the center on pager tab 2, the charge tab, as asserted next.
        Intent intent = new Intent().putExtra("type", 2);
        VoucherNewCenterActivity a = Robolectric.buildActivity(VoucherNewCenterActivity.class, intent).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        RecyclerView charge = page(pager, 2);
        // Five items on the charge tab, with the balance label also loaded.
        StandIn.waitTicking(() -> charge.getAdapter().getItemCount() == 5 && "50.0".equals(text(a, R.id.tv_bean)));
        pick(charge, 1);                                   // 300 粮票
        click(a.findViewById(R.id.tv_button));
        waitToast(NOT_PAID);

        // Only selects the row; nothing more is tapped on this tab before moving to the VIP tab.
        pick(charge, 4);                                   // Alipay on this tab

        pager.setCurrentItem(1);                            // VIP tab: its first card, WeChat marked
        RecyclerView vip = page(pager, 1);
        StandIn.waitTicking(() -> vip.getAdapter().getItemCount() == 4);
        // The latest toast already reads NOT_PAID from the charge tab, so a text check alone would
        // pass at once; counting toasts waits for a new one.
        int toasts = ShadowToast.shownToastCount();
        click(a.findViewById(R.id.tv_button));
        StandIn.waitTicking(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(NOT_PAID, ShadowToast.getTextOfLatestToast());
        // Row 3 on the VIP tab is refused with its own toast rather than reaching billing.
        pick(vip, 3);                                      // the Alipay row is refused
        click(a.findViewById(R.id.tv_button));
        waitToast("支付宝支付暂未开通，请选择微信支付");
        // Neither the VIP flag nor the balance changed after the unpaid and refused attempts.
        assertEquals(0, user.is_vip);
        assertEquals(50, user.bouns, 0);

        click(a.findViewById(R.id.tv_record));
        RecordActivity r = Robolectric.buildActivity(RecordActivity.class, next(a, RecordActivity.class)).setup().get();
        RecyclerView rows = r.findViewById(R.id.recyclerView);
        // Two orders were placed here, charge first and VIP second, so the VIP order comes first.
        StandIn.waitTicking(() -> rows.getAdapter().getItemCount() == 3 &&   // two orders + the load-more footer
                rows.findViewHolderForAdapterPosition(0) != null);
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("VIP月卡", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未支付", ((TextView) newest.findViewById(R.id.tv_state)).getText().toString());
    }

    /**
     * Relies on getItem returning the fragment whose view already exists; if its view were null,
     * the findViewById call would throw.
     */
    private static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycler_view);
    }

    /** Asset history split into income and expense, and the coin records with their contact dialog. */
    @Test
    public void assetAndCoinRecords() {
        // Seeds one income and one expense record before the screen loads, so the split can be
        // checked.
        Money.record(user, "签到奖励", 5);
        Money.record(user, "抽奖", -2);
        MyAssetsActivity a = Robolectric.buildActivity(MyAssetsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // With the income tab first, only the +5 record is listed.
        StandIn.waitTicking(() -> list.getAdapter().getItemCount() == 4 &&   // head, tabs, the income row, footer
                list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("+5", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.data)).getText().toString());
        // The tabs row's withdraw control switches the list to expenses, where row 2 becomes -2.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_withdraw));
        StandIn.waitTicking(() -> list.findViewHolderForAdapterPosition(2) != null
                && "-2".equals(((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.data)).getText().toString()));

        ManageMoneyActivity m = Robolectric.buildActivity(ManageMoneyActivity.class).setup().get();
        RecyclerView coins = m.findViewById(R.id.recycler_view);
        StandIn.waitTicking(() -> coins.getAdapter().getItemCount() == 3 && coins.findViewHolderForAdapterPosition(0) != null);
        // The coin records list the -2 lottery record first.
        assertEquals("抽奖", ((TextView) coins.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc)).getText().toString());
        // Tapping a coin record opens the contact dialog checked below.
        pick(coins, 0);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
