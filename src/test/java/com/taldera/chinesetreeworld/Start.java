/*
 * Runs the app for a person to look at rather than asserting anything. It chooses a first intent,
 * either the manifest's launcher or the -Dactivity name, then follows at most three screens. For
 * each screen it builds the activity, lets replies and timed posts run, prints the visible text,
 * saves a PNG and takes the next started intent. Native graphics mode lets draw produce real
 * pixels for the screenshots.
 */
package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (see README): starts the stand-in server, then launches the launcher activity
 * from the manifest as Android does (or the activity named by -Dactivity=...), prints what each
 * screen shows, saves a PNG of it under target/screenshots, and follows the screens it opens.
 * Not a test of its own: it runs only when named, mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandIn.server().url());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            intent.setComponent(new ComponentName(pkg, found.get(0).activityInfo.name));
        } else {
            // A leading dot is relative to the package, as in the manifest:
            // -Dactivity=.activity.Main2Activity becomes the package name followed by
            // .activity.Main2Activity.
            intent = new Intent().setComponent(new ComponentName(pkg, name.startsWith(".") ? pkg + name : name));
        }
        // The loop ends after three screens, when the last screen started nothing, or when the
        // started intent names no component.
        for (int screen = 0; screen < 3 && intent != null && intent.getComponent() != null; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // A condition already true idles the main looper once; the sleep lets io-thread
            // replies arrive, and the second idle handles them.
            StandIn.waitUntil(() -> true);
            Thread.sleep(500);
            StandIn.waitUntil(() -> true);
            // Moves the fake clock 2 s so delayed posts, such as a splash delay, run before
            // capture.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + cls.getName());
            print(root);
            save(root, cls.getSimpleName());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, String name) throws Exception {
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // The decor view must already have a size; a zero width or height makes createBitmap
        // throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The file is named by simple class name, so a screen met twice overwrites its earlier
        // picture.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file + "]");
    }
}
