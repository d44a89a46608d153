package com.taldera.chinesetreeworld;

import android.os.Looper;

import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.State;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server, started once per test JVM on a free port, with the app's server-address
 * setting pointed at it; and the waits the tests need for its replies.
 */
public final class StandIn {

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

    /** A new user with a live session, saved as the app saves a login. */
    public static State.User loggedIn(String mobile) {
        State state = server().state;
        State.User user;
        synchronized (state) {
            user = state.newUser(mobile);
            state.login(user);
        }
        MyApplication.hasLogin = true;
        MyApplication.token = user.token;
        PreferenceUtils.putBoolean("hasLogin", true);
        PreferenceUtils.putString("token", user.token);
        return user;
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
}
