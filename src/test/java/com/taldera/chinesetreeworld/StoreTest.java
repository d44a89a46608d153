package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.RedeemSuccessActivity;
import com.taldera.chinesetreeworld.activity.store.AddressManagerActivity;
import com.taldera.chinesetreeworld.activity.store.ChoiceAddressActivity;
import com.taldera.chinesetreeworld.activity.store.EditAddressActivity;
import com.taldera.chinesetreeworld.activity.store.MyOrderActivity;
import com.taldera.chinesetreeworld.activity.store.OrderDetailsActivity;
import com.taldera.chinesetreeworld.activity.store.OrderFollowActivity;
import com.taldera.chinesetreeworld.activity.store.PayOrderActivity;
import com.taldera.chinesetreeworld.activity.store.ProductDetailsActivity;
import com.taldera.chinesetreeworld.activity.store.ShopCarActivity;
import com.taldera.chinesetreeworld.activity.store.SureOrderActivity;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.fragment.ShopCarFragment;
import com.taldera.chinesetreeworld.global.Variable;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;
import com.taldera.chinesetreeworld.widght.LoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.sharesdk.framework.ShareSDK;
import standin.server.State;
import standin.server.Store;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store tab, product, cart, order and payment, my orders, addresses, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private State.User user;

    @Before
    public void setUp() {
        user = StandIn.loggedIn("1390000" + (int) (Math.random() * 10000));
        user.name = "买家";
    }

    // ------------------------------------------------------------------ helpers

    /** A call to the stand-in server as this user (to set up a cart, an address, an order). */
    private JsonObject api(String path, String body, boolean json) {
        return StandIn.api(user, path, body, json);
    }

    private int addAddress() {
        return StandIn.addAddress(user);
    }

    private JsonObject order(int goodsId, int number) {
        return StandIn.order(user, goodsId, number);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lays the list out and returns the view of its row. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** All text shown under a view. */
    private static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ store tab

    /** The store tab shows the header and a tab per category; a category pages its goods grid, a cell opens the product. */
    @Test
    public void storeTab() {
        Main2Activity main = open(Main2Activity.class, new Intent());
        click(main.findViewById(R.id.ll_home));
        frames();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);   // the store's (the home tab's is hidden)
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // the header row, then the category row, out of sight below it until scrolled to (laid out on a later frame)
        list.scrollToPosition(1);
        StandIn.waitTicking(() -> main.findViewById(R.id.viewpager) != null);
        assertTrue(shown(main.findViewById(R.id.tab_layout)).startsWith("精选|数码家电|生活日用|食品饮料|"));
        ViewPager categories = (ViewPager) main.findViewById(R.id.viewpager);
        frames();
        // the 精选 page (category 0): the banner row, then one cell per goods of every category
        LoadMoreRecyclerView grid = (LoadMoreRecyclerView) categories.getChildAt(0).findViewById(R.id.rv);
        StandIn.waitUntil(() -> grid.getAdapter().getItemCount() == 1 + 7 + 1);
        assertTrue(shown(row(grid, 1)).contains("魔豆智能手机"));
        // scrolling to the end asks for page 2, which is empty: the grid keeps its goods and says so
        grid.onScrolled(0, 10);
        StandIn.waitUntil(() -> grid.tvLoadMore.getText().toString().equals("没有更多了"));
        assertEquals(9, grid.getAdapter().getItemCount());
        // tapping a cell opens the product by its id; the cart badge shows the server's count
        click(row(grid, 1));
        assertEquals(1, next(main, ProductDetailsActivity.class).getIntExtra("id", -1));
        assertEquals("0", text(main, R.id.tv_car_num));
    }

    // ------------------------------------------------------------------ product

    /** Details, a variant's price, adding to the cart, buying now, sharing a picture with the QR code. */
    @Test
    @Config(qualifiers = StandIn.PHONE)
    public void productDetails() {
        ProductDetailsActivity p = open(ProductDetailsActivity.class, new Intent().putExtra("id", 1));
        StandIn.waitUntil(() -> text(p, R.id.tv_name).equals("魔豆智能手机"));
        assertEquals("1999.00", text(p, R.id.tv_price));
        StandIn.waitUntil(() -> text(p, R.id.tv_select).equals("黑色,64G"));
        // the attribute dialog: pick 128G, the price and stock of that variant come back
        click(p.findViewById(R.id.rl_select));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView attrs = (RecyclerView) dialog.findViewById(R.id.recycler);
        RecyclerView sizes = (RecyclerView) row(attrs, 1).findViewById(R.id.des);
        click(row(sizes, 1));
        StandIn.waitUntil(() -> text(p, R.id.tv_select).equals("黑色,128G"));
        StandIn.waitUntil(() -> text(p, R.id.tv_price).equals("2299.00"));
        // add two to the cart
        click(row(attrs, 2).findViewById(R.id.image_add));
        click(dialog.findViewById(R.id.tv_sure));
        waitToast("加入购物车成功");
        StandIn.waitUntil(() -> text(p, R.id.tv_car_num).equals("2"));
        // buy now goes to the order confirmation with the chosen variant
        click(p.findViewById(R.id.tv_buy_now));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent sure = next(p, SureOrderActivity.class);
        assertEquals(2, ((com.taldera.chinesetreeworld.bean.GoodsInfoBean.DataBean) sure.getSerializableExtra("goods")).getId());
        // share: a picture with the QR code goes to the share panel
        click(p.findViewById(R.id.share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);              // 微信好友
        StandIn.waitUntil(() -> ShareSDK.getLastShareParams() != null);
        Bitmap picture = ShareSDK.getLastShareParams().getImageData();
        assertEquals(p.getWindow().getDecorView().getWidth(), picture.getWidth());
        // back goes up to the main screen, the page's parent
        p.onBackPressed();
        next(p, Main2Activity.class);
    }

    /** The mistake the screen checks: a number beyond the variant's stock (5). */
    @Test
    public void productBeyondStock() {
        ProductDetailsActivity p = open(ProductDetailsActivity.class, new Intent().putExtra("id", 3));
        StandIn.waitUntil(() -> text(p, R.id.tv_select).equals("白色,64G"));
        StandIn.waitUntil(() -> text(p, R.id.tv_inventory).equals("5"));
        click(p.findViewById(R.id.rl_select));
        RecyclerView attrs = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        View add = row(attrs, 2).findViewById(R.id.image_add);
        for (int i = 0; i < 5; i++) click(add);
        assertEquals("超出库存", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) row(attrs, 2).findViewById(R.id.tv_num)).getText().toString());

        // goods the server does not know: buying waits for the goods, the cart still opens
        ProductDetailsActivity unknown = open(ProductDetailsActivity.class, new Intent().putExtra("id", 9999));
        StandIn.waitReplies();
        click(unknown.findViewById(R.id.tv_buy_now));
        click(unknown.findViewById(R.id.tv_add_shop_car));
        click(unknown.findViewById(R.id.image_shop_car));
        next(unknown, ShopCarActivity.class);
    }

    // ------------------------------------------------------------------ cart

    /**
     * The cart's tab of this pay type, once its own reload (on resume) and the price that reload
     * asks for are in: the reload selects every row and its price replaces the one shown, so a tap
     * before them would be undone.
     */
    private ShopCarFragment cartTab(ShopCarActivity car, int payType) {
        ShopCarFragment[] tab = new ShopCarFragment[1];
        StandIn.waitTicking(() -> {
            for (Fragment f : car.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof ShopCarFragment) || f.getView() == null) continue;
                ShopCarListBean.DataBean data = (ShopCarListBean.DataBean) f.getArguments().getSerializable("data");
                if (data.getPay_type() == payType) tab[0] = (ShopCarFragment) f;
            }
            if (tab[0] == null) return false;
            ImageView first = (ImageView) row((RecyclerView) tab[0].getView().findViewById(R.id.recycler_view), 0)
                    .findViewById(R.id.image_select);
            return shadowOf(first.getDrawable()).getCreatedFromResId() == R.drawable.ic_select;
        });
        StandIn.waitReplies();
        return tab[0];
    }

    /** Numbers, selection and the server's price sum; delete in edit mode; check out. */
    @Test
    @Config(qualifiers = StandIn.PHONE)   // both rows fit the list as laid out, so a layout pass between taps keeps them
    public void cart() throws Exception {
        api("api/cart/add/goods", "goods_id=22&goods_number=1", false);   // 39.00 / 390 coins
        api("api/cart/add/goods", "goods_id=10&goods_number=2", false);   // 59.00 / 590 coins
        ShopCarActivity car = open(ShopCarActivity.class, new Intent());
        View tab = cartTab(car, 2).getView();
        TextView total = (TextView) tab.findViewById(R.id.rl_total).findViewById(R.id.tv_price);   // the bar, not a row's price
        StandIn.waitUntil(() -> total.getText().toString().equals("¥157.00/1570魔豆"));
        RecyclerView rows = (RecyclerView) tab.findViewById(R.id.recycler_view);
        click(row(rows, 0).findViewById(R.id.image_plus));          // the umbrella: 2
        StandIn.waitUntil(() -> total.getText().toString().equals("¥196.00/1960魔豆"));
        click(row(rows, 1).findViewById(R.id.rl_select));           // the T-shirts left out
        StandIn.waitUntil(() -> total.getText().toString().equals("¥78.00/780魔豆"));
        // check out: the order confirmation gets the group and the price shown
        click(tab.findViewById(R.id.tv_buy));
        Intent sure = next(car, SureOrderActivity.class);
        assertEquals(1, sure.getIntExtra("goodsType", 0));
        assertEquals("¥78.00/780魔豆", sure.getCharSequenceExtra("goodsPrice").toString());
        // edit mode: the button deletes the selected row, the list comes back without it
        click(car.findViewById(R.id.tv_edit));
        assertTrue(Variable.getInstance().isEidtType());
        assertEquals("删除", ((TextView) tab.findViewById(R.id.tv_buy)).getText().toString());
        click(tab.findViewById(R.id.tv_buy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shown(row(rows, 0)).contains("纯棉T恤"));
        click(car.findViewById(R.id.tv_edit));
        assertFalse(Variable.getInstance().isEidtType());
    }

    /** The mistake the screen checks: deleting with no row selected. */
    @Test
    public void cartDeleteWithoutSelection() throws Exception {
        api("api/cart/add/goods", "goods_id=31&goods_number=1", false);
        ShopCarActivity car = open(ShopCarActivity.class, new Intent());
        View tab = cartTab(car, 0).getView();
        RecyclerView rows = (RecyclerView) tab.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> ((TextView) tab.findViewById(R.id.rl_total).findViewById(R.id.tv_price)).getText().toString().equals("¥168.00"));
        click(car.findViewById(R.id.tv_edit));
        click(row(rows, 0).findViewById(R.id.rl_goods));           // in edit mode a tap deselects
        click(tab.findViewById(R.id.tv_buy));
        assertEquals("请选择需要删除的商品", ShadowToast.getTextOfLatestToast());
        click(car.findViewById(R.id.tv_edit));
    }

    /** Plus refused by the server (stock sold meanwhile): the row and the total go back. */
    @Test
    public void cartPlusRefusedByServer() throws Exception {
        api("api/cart/add/goods", "goods_id=31&goods_number=1", false);
        ShopCarActivity car = open(ShopCarActivity.class, new Intent());
        View tab = cartTab(car, 0).getView();
        TextView total = (TextView) tab.findViewById(R.id.rl_total).findViewById(R.id.tv_price);
        StandIn.waitUntil(() -> total.getText().toString().equals("¥168.00"));
        JsonObject tea = Store.of(StandIn.server()).goods(31);
        int stock = tea.get("goods_number").getAsInt();
        synchronized (StandIn.server().state) {
            tea.addProperty("goods_number", 1);
        }
        try {
            RecyclerView rows = (RecyclerView) tab.findViewById(R.id.recycler_view);
            click(row(rows, 0).findViewById(R.id.image_plus));
            waitToast("该商品超出库存");
            StandIn.waitReplies();
            assertEquals("1", ((TextView) row(rows, 0).findViewById(R.id.tv_num)).getText().toString());
            assertEquals("¥168.00", total.getText().toString());
        } finally {
            synchronized (StandIn.server().state) {
                tea.addProperty("goods_number", stock);
            }
        }
    }

    // ------------------------------------------------------------------ confirm and pay

    /** Buy now, confirm with the saved address, pay with coins (魔豆): paid, the coins moved. */
    @Test
    public void buyNowAndPayWithCoins() throws Exception {
        user.bouns = 1000;
        PreferenceUtils.putInt("selectedId", addAddress());
        ProductDetailsActivity p = open(ProductDetailsActivity.class, new Intent().putExtra("id", 20));
        StandIn.waitUntil(() -> text(p, R.id.tv_name).equals("不锈钢保温杯"));
        click(p.findViewById(R.id.tv_buy_now));
        SureOrderActivity sure = open(SureOrderActivity.class, next(p, SureOrderActivity.class));
        RecyclerView list = (RecyclerView) sure.findViewById(R.id.recyclerView);
        // two replies: the saved address (the list's head), the price
        StandIn.waitUntil(() -> shown(row(list, 0)).contains("Road 1") && ((TextView) sure.findViewById(R.id.rl_bottom).findViewById(R.id.text)).getText().toString().equals("300魔豆"));
        click(sure.findViewById(R.id.pay));
        PayOrderActivity pay = open(PayOrderActivity.class, next(sure, PayOrderActivity.class));
        StandIn.waitUntil(() -> text(pay, R.id.tv_amount).equals("300魔豆"));
        RecyclerView tools = (RecyclerView) pay.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> tools.getAdapter() != null);
        assertEquals("魔豆支付|", shown(row(tools, 0)).replace("bean|", ""));
        click(pay.findViewById(R.id.tv_pay));
        RedeemSuccessActivity done = open(RedeemSuccessActivity.class, next(pay, RedeemSuccessActivity.class));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(700, user.bouns, 0.001);
        click(done.findViewById(R.id.tv_order));
        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(done, OrderDetailsActivity.class));
        StandIn.waitUntil(() -> text(details, R.id.tv_status).equals("待发货"));
    }

    /** A cart checkout picks its address, then pays with money: the billing stand-in leaves it unpaid. */
    @Test
    public void cartCheckoutPaidWithMoneyStaysUnpaid() throws Exception {
        api("api/cart/add/goods", "goods_id=31&goods_number=1", false);
        ShopCarActivity car = open(ShopCarActivity.class, new Intent());
        View tab = cartTab(car, 0).getView();
        StandIn.waitUntil(() -> ((TextView) tab.findViewById(R.id.rl_total).findViewById(R.id.tv_price)).getText().toString().equals("¥168.00"));
        click(tab.findViewById(R.id.tv_buy));
        SureOrderActivity sure = open(SureOrderActivity.class, next(car, SureOrderActivity.class));
        RecyclerView list = (RecyclerView) sure.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> shown(row(list, 0)).contains("请选择收货地址"));
        click(sure.findViewById(R.id.pay));                          // no address yet
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        int addressId = addAddress();
        click(row(list, 0));
        Intent choose = next(sure, ChoiceAddressActivity.class);
        ChoiceAddressActivity choice = open(ChoiceAddressActivity.class, choose);
        RecyclerView addresses = (RecyclerView) choice.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> addresses.getAdapter().getItemCount() == 1);
        click(row(addresses, 0));
        assertEquals(200, shadowOf(choice).getResultCode());
        Intent picked = shadowOf(choice).getResultIntent();
        assertEquals(addressId, ((AddressListBean.DataBeanX.DataBean) picked.getSerializableExtra("dataBean")).getId());
        shadowOf(sure).receiveResult(choose, 200, picked);
        click(sure.findViewById(R.id.pay));
        PayOrderActivity pay = open(PayOrderActivity.class, next(sure, PayOrderActivity.class));
        StandIn.waitUntil(() -> text(pay, R.id.tv_amount).equals("¥168.00"));
        RecyclerView tools = (RecyclerView) pay.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() == 2);
        click(pay.findViewById(R.id.tv_pay));
        waitToast("支付未完成，订单仍待付款");
        assertFalse(pay.isFinishing());
        assertEquals(0, user.bouns, 0.001);
        String sn = text(pay, R.id.tv_order_sn).replace("订单号：", "");
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent().putExtra("order_sn", sn));
        StandIn.waitUntil(() -> text(details, R.id.tv_status).equals("待付款"));
        // its pay button opens the payment again, by the order number under "order"
        click(details.findViewById(R.id.tv_button));
        PayOrderActivity again = open(PayOrderActivity.class, next(details, PayOrderActivity.class));
        StandIn.waitUntil(() -> text(again, R.id.tv_amount).equals("¥168.00")); // what the order costs
    }

    /** The error the payment shows: too few coins for a coin order. */
    @Test
    public void payWithTooFewCoins() throws Exception {
        String sn = order(30, 1).get("order_sn").getAsString();                                            // 800 coins, the user has none
        PayOrderActivity pay = open(PayOrderActivity.class, new Intent().putExtra("order", sn));
        RecyclerView tools = (RecyclerView) pay.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> tools.getAdapter() != null);
        click(pay.findViewById(R.id.tv_pay));
        waitToast("魔豆不足，请先充值");
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    // ------------------------------------------------------------------ my orders

    /** The list, tracking of a shipped order, its details and confirming receipt. */
    @Test
    public void myOrders() throws Exception {
        String sn = order(31, 2).get("order_sn").getAsString();
        Store.Order shipped = Store.of(StandIn.server()).ship(sn, "顺丰速运", "SF1001");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1 + 1);
        orders.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(orders.isFinishing());   // only Back leaves the list
        View card = row(list, 0);
        assertTrue(shown(card).contains("待收货|"));
        assertTrue(shown(card).contains("共2件商品 合计：¥336.00|"));
        click(card.findViewById(R.id.tv_follow));
        Intent follow = next(orders, OrderFollowActivity.class);
        assertEquals(shipped.id, follow.getIntExtra("id", -1));
        OrderFollowActivity tracking = open(OrderFollowActivity.class, follow);
        RecyclerView steps = (RecyclerView) tracking.findViewById(R.id.recycle_view);
        StandIn.waitUntil(() -> steps.getAdapter().getItemCount() == 2);   // header, one step
        assertTrue(shown(row(steps, 1)).contains("已发货"));
        click(card);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(orders, OrderDetailsActivity.class));
        StandIn.waitUntil(() -> text(details, R.id.tv_button).equals("确认收货"));
        click(details.findViewById(R.id.tv_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        StandIn.waitUntil(() -> text(details, R.id.tv_status).equals("已完成"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        click(details.findViewById(R.id.iv_back));
        assertTrue(details.isFinishing());
    }

    /** The error tracking shows: an order not shipped yet has no tracking. */
    @Test
    public void trackingBeforeShipping() throws Exception {
        int id = order(22, 1).get("order_id").getAsInt();
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recycler_view);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shown(row(list, 0)).contains("¥39.00/390魔豆|")); // pay type 2: cash or coins
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_follow).getVisibility());
        OrderFollowActivity tracking = open(OrderFollowActivity.class, new Intent().putExtra("id", id));
        RecyclerView steps = (RecyclerView) tracking.findViewById(R.id.recycle_view);
        StandIn.waitUntil(() -> steps.getAdapter().getItemCount() == 2);   // header, empty state
        assertEquals("-- --", ((TextView) row(steps, 0).findViewById(R.id.tv_company)).getText().toString());
    }

    // ------------------------------------------------------------------ addresses

    /** Add (as default), list, edit, delete; an empty field is refused first. */
    @Test
    public void addresses() {
        EditAddressActivity leave = open(EditAddressActivity.class, new Intent());
        click(leave.findViewById(R.id.back));
        assertTrue(leave.isFinishing());
        EditAddressActivity add = open(EditAddressActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        click(add.findViewById(R.id.save));                           // no address typed
        assertEquals("输入的数据有误，请核对", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address)).setText("幸福路 8 号");
        click(add.findViewById(R.id.switchView));                     // make it the default
        click(add.findViewById(R.id.save));
        StandIn.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        AddressManagerActivity manager = open(AddressManagerActivity.class, new Intent());
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.recycleView);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1 + 1);
        assertTrue(shown(row(list, 0)).contains("幸福路 8 号"));
        click(row(list, 0).findViewById(R.id.tv_edit));
        Intent editing = next(manager, EditAddressActivity.class);
        AddressListBean.DataBeanX.DataBean bean = (AddressListBean.DataBeanX.DataBean) editing.getSerializableExtra("dataBean");
        assertEquals(bean.getId(), PreferenceUtils.getInt("selectedId"));
        EditAddressActivity edit = open(EditAddressActivity.class, editing);
        ((EditText) edit.findViewById(R.id.et_address)).setText("幸福路 9 号");
        click(edit.findViewById(R.id.save));
        StandIn.waitUntil(edit::isFinishing);

        manager = open(AddressManagerActivity.class, new Intent());
        RecyclerView again = (RecyclerView) manager.findViewById(R.id.recycleView);
        StandIn.waitUntil(() -> again.getAdapter().getItemCount() == 2 && shown(row(again, 0)).contains("幸福路 9 号"));
        click(row(again, 0).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        StandIn.waitUntil(() -> again.getAdapter().getItemCount() == 0);
    }
}
