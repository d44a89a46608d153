package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import standin.server.StandInServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server, started once per test JVM on a free port, with the app's server-address
 * setting pointed at it; and the taps and waits the tests need for its replies.
 */
public final class StandIn {

    /** A phone's screen, for pages that fit a device but not Robolectric's plain text metrics, which draw text taller. */
    public static final String PHONE = "w360dp-h760dp";

    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(Integer.getInteger("huai.port", 0), "stubs/server/data.json");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("huai.server", server.url());
        }
        return server;
    }

    /** A new user with a live session, saved as the app saves a login (no user info loaded yet, as after a login). */
    public static State.User loggedIn(String mobile) {
        State state = server().state;
        State.User user;
        synchronized (state) {
            user = state.newUser(mobile);
            state.login(user);
        }
        MyApplication.hasLogin = true;
        MyApplication.token = user.token;
        MyApplication.userInfo = null;   // an earlier test's user
        countRxWork();
        PreferenceUtils.putBoolean("hasLogin", true);
        PreferenceUtils.putString("token", user.token);
        return user;
    }

    /** A call to the stand-in server as this user's phone makes it (form or JSON body); the parsed reply. */
    public static com.google.gson.JsonObject api(State.User as, String path, String body, boolean json) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(json ? "application/json" : "application/x-www-form-urlencoded");
        okhttp3.Request request = new okhttp3.Request.Builder().url(server().url() + path).header("access-token", as.token)
                .post(okhttp3.RequestBody.create(type, body)).build();
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(reply.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new address of this user, as the address screen saves it; its id. */
    public static int addAddress(State.User as) {
        return api(as, "api/user/address/create", "consignee=Li&address_info=Road%201&mobile=13800138000", false)
                .getAsJsonObject("data").getAsJsonObject("data").get("address_id").getAsInt();
    }

    /** A new order of one goods to a new address of this user, as the server answers it: order_id, order_sn, amounts. */
    public static com.google.gson.JsonObject order(State.User as, int goodsId, int number) {
        return api(as, "api/order/create", "{\"address_id\":" + addAddress(as) + ",\"goods\":[{\"goods_id\":" + goodsId
                + ",\"goods_number\":" + number + "}]}", true).getAsJsonObject("data").getAsJsonObject("data");
    }

    /** Runs the main looper until the condition holds (replies arrive on io threads), at most 5 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** The app's Rx work not done yet: requests (on io threads) and the handling of their replies (on the main thread). */
    private static AtomicInteger pending = new AtomicInteger();

    private static void countRxWork() {
        AtomicInteger count = new AtomicInteger();
        pending = count;
        RxJavaPlugins.setScheduleHandler(run -> {
            count.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
    }

    /** Waits until every request the app has sent is back and its reply handled (a reply may send the next one). */
    public static void waitReplies() {
        waitUntil(() -> pending.get() <= 0);
    }

    /** waitUntil, also moving the main looper's clock 20 ms a round, so posted frames and delays run. */
    public static void waitTicking(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    public static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A tap, then the main looper runs; only on a view a person can tap: shown and of some size.
     * ButterKnife's click debounce is a static flag re-armed by a post to the main looper; a post
     * dropped with an earlier test's looper would block every click after it, so the flag is armed first.
     */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + v, v.isShown());
        assertTrue("no size: " + v, v.getWidth() > 0 && v.getHeight() > 0);
        try {
            java.lang.reflect.Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
            armed.setAccessible(true);
            armed.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("nothing takes the tap", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The dialog on top: its view with this id, tapped. */
    public static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next screen the activity starts (permission requests, which name no screen, skipped), of this class. */
    public static Intent next(Activity a, Class<?> expected) {
        waitTicking(() -> {
            Intent i;
            while ((i = shadowOf(a).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
            }
            return i != null;
        });
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
