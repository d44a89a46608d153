/*
 * Drives the gold-bean screens end to end under Robolectric. The list opens an order, the order
 * opens the turn-to-magic screen, and a confirmed turn leads to a success screen that counts down
 * back to the order. Each test logs in a fresh account through StandIn.loggedIn and checks results
 * both in the views and in that account's server record (bouns). setUp swaps the RxJava
 * computation scheduler for a TestScheduler before any activity is built, and tearDown restores
 * it, so the countdown only moves when the test advances the clock. The other tests cover the
 * limits on the amount, taking beans out as goods, and the links on the coin web page.
 */
package com.taldera.chinesetreeworld;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.managemoney.ApplySuccessActivity;
import com.taldera.chinesetreeworld.activity.managemoney.BuyGoldActivity;
import com.taldera.chinesetreeworld.activity.managemoney.BuyGoldOrderActivity;
import com.taldera.chinesetreeworld.activity.managemoney.MyGoldBeanActivity;
import com.taldera.chinesetreeworld.activity.managemoney.TurnGoldActivity;
import com.taldera.chinesetreeworld.activity.managemoney.TurnMagicActivity;
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gold beans, one order, turning its beans into magic beans, the countdown after. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MoneyGoldBeanTest {
    /** ApplySuccessActivity counts down on the computation scheduler: the test moves its clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Server-side record of the logged-in account; bouns is read after a turn to see what was
     * actually credited.
     */
    private State.User user;

    /**
     * Runs before each test, so every activity built in a test already sees the replaced scheduler
     * and a fresh account.
     */
    @Before
    public void setUp() {
        // The handler must be in place before the success screen subscribes, or its timer would
        // run on a real scheduler that the test cannot move.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The suffix is 0 to 9999 and is not zero-padded. For example, a draw of 0.0042 gives 42
        // and the number "137120042", so numbers can differ in length.
        user = StandIn.loggedIn("1371200" + (int) (Math.random() * 10000));
    }

    @After
    public void tearDown() {
        // Without the reset, the TestScheduler would stay installed for later tests and their
        // computation timers would never fire.
        RxJavaPlugins.reset();
    }

    /** From the gold-bean list to one order, 3 beans turned into 15 magic beans, and the countdown back to the order. */
    @Test
    public void orderTurnedIntoMagicBeans() {
        MyGoldBeanActivity list = Robolectric.buildActivity(MyGoldBeanActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Both conditions are needed: findViewHolderForAdapterPosition returns null until row 1
        // has been bound, even after the count reaches three.
        StandIn.waitTicking(() -> rv.getAdapter().getItemCount() == 3 &&   // head, the trial order, footer
                rv.findViewHolderForAdapterPosition(1) != null);
        // The header's 12 is the same figure the order and turn screens later show as the maximum.
        assertEquals("12", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString());
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        // The started intent is kept both to build the order screen and to compare its order_id at
        // the end.
        Intent toOrder = next(list, BuyGoldOrderActivity.class);

        BuyGoldOrderActivity order = Robolectric.buildActivity(BuyGoldOrderActivity.class, toOrder).setup().get();
        StandIn.waitTicking(() -> text(order, R.id.tv_can_get_gold).contains("12"));
        click(order.findViewById(R.id.tv_turn_magic));
        Intent toTurn = next(order, TurnMagicActivity.class);
        // The turn screen must receive the same order_id the list gave the order screen.
        assertEquals(toOrder.getStringExtra("order_id"), toTurn.getStringExtra("order_id"));

        TurnMagicActivity turn = Robolectric.buildActivity(TurnMagicActivity.class, toTurn).setup().get();
        StandIn.waitTicking(() -> text(turn, R.id.tv_max).contains("12"));
        // The amount starts at 0, so minus is refused with a toast instead of going negative.
        click(turn.findViewById(R.id.image_minus));            // already 0
        assertEquals("不能再减了", ShadowToast.getTextOfLatestToast());
        click(turn.findViewById(R.id.tv_sure));                // 0 is refused
        assertEquals("请输入要提取的数量", ShadowToast.getTextOfLatestToast());
        // Four pluses and one minus trace 0 to 4 to 3, which is checked next.
        for (int i = 0; i < 4; i++) click(turn.findViewById(R.id.image_plus));
        click(turn.findViewById(R.id.image_minus));
        assertEquals("3", text(turn, R.id.et_num));
        click(turn.findViewById(R.id.tv_sure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For 3 beans, the confirmation dialog announces 15 magic beans, and the server credits
        // that same 15.
        assertEquals("15", ((TextView) dialog.findViewById(R.id.tv_two)).getText().toString());
        click(dialog.findViewById(R.id.tv_draw_money));
        Intent toSuccess = next(turn, ApplySuccessActivity.class);
        // Type 2 is what makes the success screen title itself 转魔豆, as checked below.
        assertEquals(2, toSuccess.getIntExtra("type", 0));
        // The delta of 0 makes this an exact check of the credit.
        assertEquals(15, user.bouns, 0);

        ApplySuccessActivity done = Robolectric.buildActivity(ApplySuccessActivity.class, toSuccess).setup().get();
        assertEquals("转魔豆", text(done, R.id.tv_title));
        // After nine of the ten seconds, the label must read 1秒. One more second then starts the
        // order screen and finishes this one.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        StandIn.waitTicking(() -> text(done, R.id.tv_time).startsWith("1秒"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Intent back = next(done, BuyGoldOrderActivity.class);
        assertEquals(toOrder.getStringExtra("order_id"), back.getStringExtra("order_id"));
        assertTrue(done.isFinishing());
    }

    /** Plus stops at the server's maximum; "all" fills it in; the server refuses more than the order has left. */
    @Test
    public void turnKeptWithinTheMaximum() {
        MyGoldBeanActivity list = Robolectric.buildActivity(MyGoldBeanActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        StandIn.waitTicking(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(1) != null);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        // Only order_id is carried over, so the turn screen is opened without building the order
        // screen.
        Intent toTurn = new Intent().putExtra("order_id", next(list, BuyGoldOrderActivity.class).getStringExtra("order_id"));

        TurnMagicActivity turn = Robolectric.buildActivity(TurnMagicActivity.class, toTurn).setup().get();
        StandIn.waitTicking(() -> text(turn, R.id.tv_max).contains("12"));
        ((TextView) turn.findViewById(R.id.et_num)).setText("");        // an emptied field counts as 0
        click(turn.findViewById(R.id.tv_sure));
        assertEquals("请输入要提取的数量", ShadowToast.getTextOfLatestToast());
        ((TextView) turn.findViewById(R.id.et_num)).setText("12");
        click(turn.findViewById(R.id.image_plus));
        // Plus at 12, the server's maximum, is refused rather than going to 13.
        assertEquals("已经达到上限了", ShadowToast.getTextOfLatestToast());
        ((TextView) turn.findViewById(R.id.et_num)).setText("13");      // typed over the maximum
        click(turn.findViewById(R.id.tv_sure));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_draw_money));
        waitToast("提取的数量超过了最大数量（最多 12 个）");
        // After the refusal, "all" puts the full maximum back into the field.
        click(turn.findViewById(R.id.tv_all));
        assertEquals("12", text(turn, R.id.et_num));
        // Bouns still 0 shows the refused request credited nothing.
        assertEquals(0, user.bouns, 0);
    }

    /** Gold beans taken out as goods: "all" asks for the whole order, which goes on to the order screen as goods 9001. */
    @Test
    public void goldBeansTakenAsGoods() {
        MyGoldBeanActivity list = Robolectric.buildActivity(MyGoldBeanActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        StandIn.waitTicking(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(1) != null);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        Intent toTurn = new Intent().putExtra("order_id", next(list, BuyGoldOrderActivity.class).getStringExtra("order_id"));

        // Same setup as the turn test, but on the screen that takes the beans out as goods.
        TurnGoldActivity turn = Robolectric.buildActivity(TurnGoldActivity.class, toTurn).setup().get();
        StandIn.waitTicking(() -> text(turn, R.id.tv_max).contains("12"));
        ((TextView) turn.findViewById(R.id.et_num)).setText("");        // an emptied field counts as 0
        // From an empty field, one plus yields 1, so empty is read as 0 here too.
        click(turn.findViewById(R.id.image_plus));
        assertEquals("1", text(turn, R.id.et_num));
        // On this screen, "all" opens the confirmation dialog by itself; no separate sure tap is
        // needed.
        click(turn.findViewById(R.id.tv_all));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_draw_money));
        Intent toOrder = next(turn, SureOrderActivity.class);
        GoodsInfoBean.DataBean goods = (GoodsInfoBean.DataBean) toOrder.getSerializableExtra("goods");
        // The whole order of 12 beans goes on as goods 9001 with a buy number of 12.
        assertEquals(9001, goods.getId());
        assertEquals(12, goods.getYou_buy_number());
    }

    /** The coin page's huaiworldurl link opens the recharge center on its gold-bean tab. */
    @Test
    public void coinPageLinks() {
        BuyGoldActivity page = Robolectric.buildActivity(BuyGoldActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page loads the coin address first; its links are then fed straight to the
        // WebViewClient.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile/coin"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "huaiworldurl://app/paycenter?type=2");
        // The link's type=2 arrives at the recharge center as intent type 4.
        assertEquals(4, next(page, VoucherNewCenterActivity.class).getIntExtra("type", 0));
        // The goback link closes the page instead of starting a screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "huaiworldurl://app/goback");
        assertTrue(page.isFinishing());
    }
}
