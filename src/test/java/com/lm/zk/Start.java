/*
 * Launches the app the way a user would, without assertions. It starts the update server in a
 * separate JVM and waits until it accepts connections. It then builds the manifest's launcher
 * activity and advances the main looper alongside real time so background work can finish. Finally
 * it prints the visible texts of every window and renders the decor view into a PNG. The finally
 * block destroys the server process whether or not the launch succeeds. Native graphics mode makes
 * drawing produce real pixels.
 */
package com.lm.zk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the manifest's LAUNCHER activity under Robolectric with the update server
 * stand-in up, prints the texts on screen and writes target/screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Annotated as a test only so a JUnit runner can drive it; nothing here asserts.
     */
    @Test
    public void start() throws Exception {
        // The child JVM runs the server source file directly and receives this JVM's keystore
        // properties. Its combined output goes to a log file under target.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Djavax.net.ssl.keyStore=" + System.getProperty("javax.net.ssl.keyStore"),
                "-Djavax.net.ssl.keyStorePassword=" + System.getProperty("javax.net.ssl.keyStorePassword"),
                "stubs/updateserver/UpdateServer.java").redirectErrorStream(true)
                .redirectOutput(new File("target/update-server.log")).start();
        try {
            // Polls up to 100 times, 100 ms apart, for about 10 s. It carries on even if the
            // server never starts listening.
            for (int i = 0; i < 100 && !listening(); i++) {
                Thread.sleep(100);
            }
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass throws ClassCastException if the launcher class is not an Activity.
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(main, launch).setup().get();
            // Each round advances the looper clock by 100 ms and also sleeps 100 ms of real time.
            // This lets HTTP and other background threads post their results, about 3 s in all.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            // Walks every window root, so dialogs and popups are printed too, not only the
            // activity.
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                printTexts(root);
            }
            View decor = activity.getWindow().getDecorView();
            // The decor must already be laid out, because createBitmap rejects a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to target/screen.png");
        } finally {
            server.destroy();
        }
    }

    private static boolean listening() {
        // A connection succeeds only once something listens on port 8090. Try-with-resources
        // closes it at once.
        try (Socket socket = new Socket("127.0.0.1", 8090)) {
            return true;
        } catch (Exception e) {
            // Any failure, such as a refused connection, counts as not listening yet.
            return false;
        }
    }

    /**
     * Depth-first walk that prints each TextView with non-empty text.
     */
    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
