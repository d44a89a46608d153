/*
 * Tests oil cards, the online shop screens and scan payment in Robolectric against the server that
 * StandIn starts, and each test calls StandIn.server() first. Screens are built one at a time. A
 * test clicks on one screen, reads the intent it started through the shadow activity, and builds
 * the next screen from that intent, so data passes between screens only through intents and the
 * server. The helpers frame and row let the main looper run so RecyclerView holders exist.
 * reloadUntil pauses and resumes a screen until its reloaded list matches. picture writes real PNG
 * files for the image picker's result.
 */
package com.taldera.chinesetreeworld;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.oilcard.AddOilCardActivity;
import com.taldera.chinesetreeworld.activity.oilcard.DeleteOilCardActivity;
import com.taldera.chinesetreeworld.activity.oilcard.OilActivity;
import com.taldera.chinesetreeworld.activity.online.AddGoodsActivity;
import com.taldera.chinesetreeworld.activity.online.ClassifyActivity;
import com.taldera.chinesetreeworld.activity.online.ShopManagerActivity;
import com.taldera.chinesetreeworld.activity.online.StoreHomeActivity;
import com.taldera.chinesetreeworld.activity.scan.PayResultActivity;
import com.taldera.chinesetreeworld.activity.scan.ScanResultActivity;
import com.taldera.chinesetreeworld.fragment.OilFragment;
import com.taldera.chinesetreeworld.fragment.ShopIntroduceFragment;
import com.taldera.chinesetreeworld.fragment.StoreHomeFragment;
import com.taldera.chinesetreeworld.pickture.widght.PickRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Oil cards, the online shop screens and scan payment, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MiscShopTest {

    /** Lets posted work and the next layout pass run. */
    /** A PNG file on the device, as the picker hands it back. */
    private static Uri picture(String name) throws java.io.IOException {
        // Writes an 8 by 8 ARGB bitmap as a PNG into the app cache directory, so the returned file
        // Uri points at an image that can be decoded.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Runs the main looper for 50 ms of simulated time so posted work and layout finish; row and
     * several steps below depend on this before reading views.
     */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static RecyclerView list(Fragment f) {
        // The fragment's view must already exist, so it is called only after frame has let the
        // fragment attach.
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Unlike a scrolling lookup, this does not scroll, so the position must already be on screen;
     * otherwise the holder is null and itemView throws.
     */
    private static View row(RecyclerView rv, int position) {
        frame();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Comes back to the screen (its lists reload on resume) until it shows what is expected. */
    private static void reloadUntil(ActivityController<?> screen, BooleanSupplier shown) throws InterruptedException {
        // Gives up after 5 s of wall-clock time. Each round pauses and resumes the screen to
        // trigger a reload, then idles the looper up to 30 times with 10 ms sleeps, so a round
        // waits at least about 300 ms before reloading again.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Pausing first is needed so the resume callbacks run again on an activity that is
            // already resumed.
            screen.pause().resume();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Checking after each idle returns as soon as the server's answer has been posted
                // and bound, instead of waiting out the round.
                if (shown.getAsBoolean()) return;
                Thread.sleep(10);
            }
        }
        fail("not shown after reloading");
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void oilCards_addMakeDefaultDelete() throws Exception {
        StandIn.server();
        StandIn.loggedIn("13900140001");
        ActivityController<OilActivity> oil = Robolectric.buildActivity(OilActivity.class).setup();
        // no recharge has ever been paid: the records list is empty
        StandIn.waitUntil(() -> oil.get().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        frame();
        // The first fragment in the manager is the one held as sinopec. Before any card exists its
        // list has one row, and that row carries the add button.
        OilFragment sinopec = (OilFragment) oil.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = list(sinopec);
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tv_add));
        Intent addIntent = shadowOf(oil.get()).getNextStartedActivity();
        assertEquals(AddOilCardActivity.class.getName(), addIntent.getComponent().getClassName());

        // Built from the intent the list started, so AddOilCardActivity gets exactly the extras
        // the list passed.
        AddOilCardActivity add = Robolectric.buildActivity(AddOilCardActivity.class, addIntent).setup().get();
        click(add.findViewById(R.id.tv_add));
        // An empty card number is rejected on the device, so the toast is there right after the
        // click, with no server round trip to wait for.
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_card)).setText("1234");
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_id)).setText("110101199001011234");
        click(add.findViewById(R.id.tv_add));
        // A filled form opens a confirm dialog that shows the card type before anything is sent;
        // tv_draw_money in it sends the request.
        Dialog confirm = latestDialog();
        assertEquals("中石化", ((TextView) confirm.findViewById(R.id.tv_one)).getText().toString());
        click(confirm.findViewById(R.id.tv_draw_money));
        // the server checks the card number; the dialog stays for another try
        waitToast("中石化加油卡号应为以100011开头的19位数字");
        // The screen must stay open after the refusal so the number can be corrected. The next try
        // reopens the dialog with the 19-digit number.
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_card)).setText("1000111234567890123");
        click(add.findViewById(R.id.tv_add));
        click(latestDialog().findViewById(R.id.tv_draw_money));
        StandIn.waitUntil(add::isFinishing);
        // Success finishes AddOilCardActivity, and the success toast is read once finishing has
        // been seen.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // back on the list: the new card, default as the only one of its type
        reloadUntil(oil, () -> rv.getAdapter().getItemCount() == 2);
        // The new card is now row 0, and the add row has moved to position 1.
        View card = row(rv, 0);
        assertEquals("1000111234567890123", ((TextView) card.findViewById(R.id.tv_card_number)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.image_default).getVisibility());
        click(card);
        Intent delIntent = shadowOf(oil.get()).getNextStartedActivity();
        // The card's default state reaches DeleteOilCardActivity as the "is_default" extra; the -1
        // fallback makes a missing extra fail.
        assertEquals(1, delIntent.getIntExtra("is_default", -1));

        DeleteOilCardActivity del = Robolectric.buildActivity(DeleteOilCardActivity.class, delIntent).setup().get();
        assertEquals("中石化加油卡", ((TextView) del.findViewById(R.id.tv_title)).getText().toString());
        // The picture loads asynchronously, so its drawable is awaited rather than read at once.
        StandIn.waitUntil(() -> ((ImageView) del.findViewById(R.id.card)).getDrawable() != null); // the brand's card picture
        // Turns the default off on the server. The list row changes only after reloadUntil brings
        // the list back with image_default gone.
        click(del.findViewById(R.id.fl_set_default));
        reloadUntil(oil, () -> rv.getAdapter().getItemCount() == 2
                && row(rv, 0).findViewById(R.id.image_default).getVisibility() == View.GONE);
        // On this screen tv_add starts the deletion, which tv_sure in the dialog confirms;
        // afterwards the list drops back to its single add row.
        click(del.findViewById(R.id.tv_add));
        click(latestDialog().findViewById(R.id.tv_sure));
        StandIn.waitUntil(del::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        reloadUntil(oil, () -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void shopHome_tabsHeaderAndSharePicture() {
        StandIn.server();
        StoreHomeActivity a = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        frame();
        StoreHomeFragment goods = (StoreHomeFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = list(goods);
        // The six goods come back at once here, with no wait, and the first one is read from row
        // 0.
        assertEquals(6 + 1, rv.getAdapter().getItemCount()); // the goods and the load-more footer
        assertEquals("猫咪抱枕", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        TextView title2 = (TextView) goods.getView().findViewById(R.id.tv_title2);
        // Clicking the second tab title makes it the highlighted one, which is checked through its
        // text color.
        click(title2);
        assertEquals(Color.parseColor("#FC56A0"), title2.getCurrentTextColor());

        // the header fades out while the app bar collapses
        ((AppBarLayout) a.findViewById(R.id.appbar)).setExpanded(false, false);
        frame();
        // The app bar was collapsed without animation, so after one frame the header image should
        // be almost fully transparent.
        assertTrue(a.findViewById(R.id.iv_shop).getAlpha() < 0.05f);

        // introduction tab: the phone icon opens the dialer
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        frame();
        // Fragment index 1 is the introduction page once the pager has moved to it and frame has
        // run.
        ShopIntroduceFragment intro = (ShopIntroduceFragment) a.getSupportFragmentManager().getFragments().get(1);
        click(intro.getView().findViewById(R.id.image_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // share: a picture of the shop with its QR code goes to the chosen platform
        click(a.findViewById(R.id.image_share));
        Dialog share = latestDialog();
        click(share.findViewById(R.id.image_wechat));
        // ShareSDK records the last platform and its params. The picture handed over must be 750
        // pixels wide.
        assertEquals(Wechat.NAME, ShareSDK.getLastSharePlatform().getName());
        Bitmap picture = ShareSDK.getLastShareParams().getImageData();
        assertEquals(750, picture.getWidth());
        boolean dark = false;
        // Samples every second pixel of the square from (265, 701) up to but not including (497,
        // 933), which is 116 by 116 samples. It stops at the first pixel that is exactly black.
        for (int x = 265; x < 497 && !dark; x += 2) {
            for (int y = 701; y < 933 && !dark; y += 2) dark = picture.getPixel(x, y) == Color.BLACK;
        }
        assertTrue("QR code drawn", dark);
        // QQ takes a saved file, and this host has no /sdcard: nothing is shared
        click(share.findViewById(R.id.image_qq));
        assertTrue(ShadowToast.showedToast("没有分享权限"));
        // The last platform is still WeChat after the QQ attempt, so QQ never reached ShareSDK.
        assertEquals(Wechat.NAME, ShareSDK.getLastSharePlatform().getName());
    }

    @Test
    public void categoriesAndAddingGoodsPictures() throws Exception {
        StandIn.server();
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        click(home.findViewById(R.id.image_classify));
        Intent classify = shadowOf(home).getNextStartedActivity();
        ClassifyActivity c = Robolectric.buildActivity(ClassifyActivity.class, classify).setup().get();
        frame();
        RecyclerView categories = (RecyclerView) c.findViewById(R.id.recyclerView);
        // The category list holds six entries, and the first is the all-goods entry.
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("全部商品", ((TextView) row(categories, 0).findViewById(R.id.tv_name)).getText().toString());

        ShopManagerActivity manager = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.ll_add_goods));
        Intent addGoods = shadowOf(manager).getNextStartedActivity();
        // The read permission is granted before AddGoodsActivity is built, so the picker can open
        // without a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AddGoodsActivity a = Robolectric.buildActivity(AddGoodsActivity.class, addGoods).setup().get();
        frame();
        PickRecycleView grid = (PickRecycleView) a.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount()); // only the add cell
        click(row(grid, 0));
        // Clicking the add cell starts an activity for result. pick keeps its intent so the result
        // can be delivered back against it.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(pick);
        // two pictures from the device: both show in their cells
        Intent picked = new Intent();
        // Two ClipData items model a multi-select pick, and each Uri points at a PNG written by
        // picture.
        picked.setClipData(new ClipData("图片", new String[]{"image/png"}, new ClipData.Item(picture("a"))));
        picked.getClipData().addItem(new ClipData.Item(picture("b")));
        // receiveResult matches the result to its request through the original intent.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        frame();
        assertEquals(3, grid.getAdapter().getItemCount()); // the pictures and the add cell
        for (int i = 0; i < 2; i++) {
            // The first child of each picture cell is its ImageView. The images load
            // asynchronously, so each is awaited in turn.
            ImageView cell = (ImageView) ((ViewGroup) row(grid, i)).getChildAt(0);
            StandIn.waitUntil(() -> cell.getDrawable() != null);
        }
    }

    @Test
    public void scanPayment_paysFromBeansAndShowsTheResult() {
        StandIn.server();
        State.User u = StandIn.loggedIn("13900140002");
        u.bouns = 100;
        // ScanResultActivity reads the scanned text from the "result" extra: JSON with the store,
        // an order number, a coin amount of 30 and a staff id.
        String scanned = "{\"store_id\":7,\"store_name\":\"猫猫的店铺\",\"order_sn\":\"S1400001\",\"coin\":\"30\",\"staff_id\":3}";
        ScanResultActivity a = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("result", scanned)).setup().get();
        assertEquals("收款商家:猫猫的店铺", ((TextView) a.findViewById(R.id.tv_shop_name)).getText().toString());
        // tv_price shows the bean balance loaded from the server with two decimals, so 100 appears
        // as "100.00".
        StandIn.waitUntil(() -> "100.00".equals(((TextView) a.findViewById(R.id.tv_price)).getText().toString()));
        click(a.findViewById(R.id.tv_bt));
        // Paying finishes the scan screen and starts the result screen; 100 minus 30 leaves 70
        // beans.
        StandIn.waitUntil(a::isFinishing);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(70.0, u.bouns, 0.001);
        PayResultActivity r = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("猫猫的店铺", ((TextView) r.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("30", ((TextView) r.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("S1400001", ((TextView) r.findViewById(R.id.tv_order_id)).getText().toString());

        // the same order again: the server refuses it and the screen only shows why
        ScanResultActivity again = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("result", scanned)).setup().get();
        // The order number S1400001 is the same as before, so the server refuses it as already
        // paid and the screen stays open.
        click(again.findViewById(R.id.tv_bt));
        waitToast("该订单已支付");
        assertFalse(again.isFinishing());
    }

    @Test
    public void scanPayment_tooFewBeansOffersRecharge_andNonJsonScanCannotPay() {
        StandIn.server();
        // The new user's balance is left as the server sets it, which is too low for 30 coins, so
        // paying opens a recharge dialog instead.
        StandIn.loggedIn("13900140003");
        String scanned = "{\"store_id\":7,\"store_name\":\"猫猫的店铺\",\"order_sn\":\"S1400002\",\"coin\":\"30\",\"staff_id\":3}";
        ScanResultActivity a = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("result", scanned)).setup().get();
        click(a.findViewById(R.id.tv_bt));
        // Waits for the dialog that has tv_recharge, since right after the click latestDialog may
        // still be null or be another dialog.
        StandIn.waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_recharge) != null);
        assertFalse(a.isFinishing());

        ScanResultActivity text = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("result", "http://example.com/not-an-order")).setup().get();
        // Text that is not order JSON leaves the pay button without a click listener, and so does
        // truncated JSON below.
        assertFalse(text.findViewById(R.id.tv_bt).hasOnClickListeners());
        ScanResultActivity broken = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("result", "{\"store_id\":7,")).setup().get();
        assertFalse(broken.findViewById(R.id.tv_bt).hasOnClickListeners());
    }
}
