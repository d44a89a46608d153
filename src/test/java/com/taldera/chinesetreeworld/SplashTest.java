/*
 * Robolectric tests that start the manifest's launcher activity and check which screen it opens
 * next. When logged out, or when the saved token is one the server does not know, it opens login;
 * a token the server has logged in opens the main screen. Each test first makes sure StandIn's
 * server is running. launch then resolves and builds the launcher activity, moves the main
 * looper's clock until that activity starts another, and returns the started class name.
 */
package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.login.LoginActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher screen leads to login or, with a session the server knows, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        // The server starts only on the first call in the JVM, which also points the app's
        // server-address property at it; later calls reuse it.
        StandIn.server();
    }

    /** Starts the manifest's launcher activity as Android does and returns the screen it opens. */
    static String launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // The first match is taken, so an empty query result throws here; setting the component
        // gives the built activity an intent naming itself, as a real launch does.
        intent.setComponent(new ComponentName(pkg, found.get(0).activityInfo.name));
        Activity a = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
        // the splash shows for 1.5 s (fake clock) once the server's reply is in
        StandIn.waitTicking(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The launcher screen must finish itself as it moves on; one left open fails here.
        assertTrue(a.isFinishing());
        // This consumes the intent that the wait above only peeked at.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutGoesToLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void knownTokenGoesToMain() throws Exception {
        // Creates a server user with a live session and saves its token as a login saves it.
        StandIn.loggedIn(LoginTest.newMobile());
        assertEquals(Main2Activity.class.getName(), launch());
    }

    @Test
    public void unknownTokenGoesToLogin() throws Exception {
        // Both the in-memory fields and the saved preferences say logged in, so only the server's
        // answer can send this launch back to login.
        MyApplication.hasLogin = true;
        MyApplication.token = "no-such-token";
        PreferenceUtils.putBoolean("hasLogin", true);
        PreferenceUtils.putString("token", "no-such-token");
        assertEquals(LoginActivity.class.getName(), launch());
    }
}
