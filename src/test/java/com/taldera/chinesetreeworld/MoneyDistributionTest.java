/*
 * Tests distribution rebates, Alipay withdrawal and the VIP pages against the server that StandIn
 * starts, on a 360 by 1400 dp screen. Before each test, setUp creates a user with an Alipay
 * account and an invited friend, and the friend's bean payment earns the user a rebate. setUp then
 * stores the user info in MyApplication.userInfo, which the screens read. Tests move from the
 * distribution list to the rule and withdrawal screens through the intents returned by next, and
 * after each action they check the server-side State.User fields.
 */
package com.taldera.chinesetreeworld;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.InviteFriendActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.activity.managemoney.ApplySuccessActivity;
import com.taldera.chinesetreeworld.activity.managemoney.DistributionActivity;
import com.taldera.chinesetreeworld.activity.managemoney.DistributionH5Activity;
import com.taldera.chinesetreeworld.activity.managemoney.DistributionRuleActivity;
import com.taldera.chinesetreeworld.activity.managemoney.DrawMoneyActivity;
import com.taldera.chinesetreeworld.activity.vip.VipCenterActivity;
import com.taldera.chinesetreeworld.activity.vip.VipcnActivity;
import com.taldera.chinesetreeworld.bean.ItemModel;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distribution, Alipay withdrawal, the VIP pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MoneyDistributionTest {
    /**
     * The logged-in user of the current test; tests read its cash and is_vip fields after acting
     * on screens.
     */
    private State.User user;

    @Before
    public void setUp() {
        // The suffix is a whole number from 0 to 9999, so phone numbers seldom repeat across tests
        // on the same server state.
        user = StandIn.loggedIn("1371300" + (int) (Math.random() * 10000));
        user.alipay = "pay@example.com";
        // A friend invited by the user buys a T-shirt (¥59.00 or 590 beans) and pays with beans: 10% of its price is the user's
        State.User friend;
        // The friend is created, linked to the user and logged in while the state's lock is held,
        // so server threads see the friend only once complete.
        synchronized (StandIn.server().state) {
            friend = StandIn.server().state.newUser("1381300" + (int) (Math.random() * 10000));
            friend.invited_by = user.id;
            friend.bouns = 590;
            StandIn.server().state.login(friend);
        }
        // The order's "order_sn" is needed to pay for it, and paying is what credits the user's
        // rebate.
        String sn = StandIn.order(friend, 10, 1).get("order_sn").getAsString();
        StandIn.api(friend, "api/order/pay/new", "pay_id=1&order_sn=" + sn, false);
        // the user info the app loads at start; DrawMoneyActivity reads the Alipay account from it
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
    }

    /**
     * Reads a TextView in a bound row; the caller must make sure the holder exists, as the waits
     * in the tests do.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Rebates listed, the rules page, then the whole cash withdrawn to Alipay; a second try is refused. */
    @Test
    public void rebateThenWithdrawToAlipay() {
        DistributionActivity a = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Also waits for position 2's holder, since the count can reach 4 before that row is
        // bound.
        StandIn.waitTicking(() -> rv.getAdapter().getItemCount() == 4 &&   // head, tabs, the rebate, footer
                rv.findViewHolderForAdapterPosition(2) != null);
        // 10% of 59.00 is 5.90, shown both as the total that can be withdrawn and on the rebate
        // row.
        assertEquals("5.90", text(rv, 0, R.id.tv_withdraw_num));
        assertEquals("5.90", text(rv, 2, R.id.tv_your_money));
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rule));
        // Building the rules screen from its intent checks that it starts without error.
        Robolectric.buildActivity(DistributionRuleActivity.class, next(a, DistributionRuleActivity.class)).setup();
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_withdraw));
        Intent toDraw = next(a, DrawMoneyActivity.class);
        // The withdraw screen gets the amount as the "cash" string extra, the same text shown in
        // the head.
        assertEquals("5.90", toDraw.getStringExtra("cash"));

        DrawMoneyActivity draw = Robolectric.buildActivity(DrawMoneyActivity.class, toDraw).setup().get();
        click(draw.findViewById(R.id.tv_draw_money));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("pay@example.com", ((TextView) dialog.findViewById(R.id.tv_alipay)).getText().toString());
        // Confirming in the dialog sends the request. Success opens ApplySuccessActivity and takes
        // the whole 5.90 out of user.cash.
        click(dialog.findViewById(R.id.tv_draw_money));
        next(draw, ApplySuccessActivity.class);
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.cash, 0);

        // the withdrawal tab now lists it
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_withdraw));
        // The tab switch reloads position 2 as a withdrawal item. The view type check makes sure
        // text reads the withdrawal layout's id and not the rebate row's.
        StandIn.waitTicking(() -> rv.findViewHolderForAdapterPosition(2) != null
                && rv.getAdapter().getItemViewType(2) == ItemModel.ITEM_TYPE_TWO && "5.90".equals(text(rv, 2, R.id.tv_money)));

        // the stale balance of the old screen is more than is left: the server refuses it
        DrawMoneyActivity again = Robolectric.buildActivity(DrawMoneyActivity.class, toDraw).setup().get();
        click(again.findViewById(R.id.tv_draw_money));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_draw_money));
        waitToast("暂无可提现金额");
        assertNull(shadowOf(again).getNextStartedActivity());
        // nothing to withdraw on screen: refused before asking
        ShadowToast.reset();
        DrawMoneyActivity none = Robolectric.buildActivity(DrawMoneyActivity.class, new Intent().putExtra("cash", "0")).setup().get();
        click(none.findViewById(R.id.tv_draw_money));
        // No wait is needed: a zero amount is caught on the device, so the toast shows at once.
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
    }

    /** With no Alipay account bound the server refuses the withdrawal; its dialog closes and the message shows. */
    @Test
    public void withdrawWithoutAlipayClosesTheDialog() {
        user.alipay = "";
        // userInfo is reloaded so DrawMoneyActivity sees the empty account. The dialog still
        // opens, and only the server refuses.
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
        DrawMoneyActivity draw = Robolectric.buildActivity(DrawMoneyActivity.class, new Intent().putExtra("cash", "5.90")).setup().get();
        click(draw.findViewById(R.id.tv_draw_money));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_draw_money));
        waitToast("请先绑定支付宝账号");
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(draw).getNextStartedActivity());
        // cash stays at 5.90 because the refused withdrawal took nothing.
        assertEquals(5.90, user.cash, 0.001);
    }

    /** The distribution H5 page and its huaiworldurl links. */
    @Test
    public void distributionPageLinks() {
        DistributionH5Activity a = Robolectric.buildActivity(DistributionH5Activity.class).setup().get();
        WebView web = a.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile/distribute"));
        // Both shouldOverrideUrlLoading overloads are exercised, first with a request object and
        // then with a plain string, and each must open InviteFriendActivity for the paycenter
        // link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("huaiworldurl://app/paycenter"));
        next(a, InviteFriendActivity.class);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "huaiworldurl://app/paycenter");
        next(a, InviteFriendActivity.class);
        // The goback link finishes the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("huaiworldurl://app/goback"));
        assertTrue(a.isFinishing());
    }

    /** The VIP center links to the recharge center; the code screen grants nothing. */
    @Test
    public void vipPagesGrantNothing() {
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile/vip"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("huaiworldurl://app/paycenter"));
        next(a, VoucherNewCenterActivity.class);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("huaiworldurl://app/goback"));
        assertTrue(a.isFinishing());

        VipcnActivity code = Robolectric.buildActivity(VipcnActivity.class).setup().get();
        ((TextView) code.findViewById(R.id.et_code)).setText("123456");
        click(code.findViewById(R.id.tv_sure));
        assertNull(shadowOf(code).getNextStartedActivity());
        // Submitting a code starts nothing and leaves is_vip at 0.
        assertEquals(0, user.is_vip);
        click(code.findViewById(R.id.back));
        assertTrue(code.isFinishing());
    }

    /**
     * Builds a main-frame GET request with a gesture, no redirect and no headers; only the url
     * differs between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
