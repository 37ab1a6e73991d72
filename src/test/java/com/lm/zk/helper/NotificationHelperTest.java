/*
 * Tests the NotificationHelper singleton and the app's Toast wrapper against Robolectric shadows.
 * The first test posts through each show overload and checks the returned ids. It then cancels
 * through remove, content intents and broadcasts, idling the looper so the receivers run. The
 * second test checks the text and duration mapping of Toast.makeText.
 */
package com.lm.zk.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lm.zk.GlobalConfig;
import com.lm.zk.R;
import com.lm.zk.widget.toast.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    // Each show form posts under the id it returns; remove, a notification's own intent and both cancel broadcasts cancel;
    // an older notification's intent cancels that one, not a newer one with the same action.
    @Test
    public void showsAndCancels() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ShadowNotificationManager nm = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationHelper h = NotificationHelper.get();
        // Ids advance by one per show call. From a: b is a+1, d is a+2 and e is a+3, while
        // show("s") takes a+4 without returning it. That makes f a+5, and the last form returns
        // the id passed in, 77.
        int a = h.show("m", new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION));
        int b = h.show("m", new Intent("other"), false);
        int d = h.show("t", "x");
        int e = h.show("t", "x", false);
        h.show("s");
        int f = h.show("t", "y", null);
        int g = h.show("t", "z", new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION_AND_OPEN), 77);
        assertArrayEquals(new int[]{a + 1, a + 2, a + 3, a + 5, 77}, new int[]{b, d, e, f, g});
        // e + 1 is the id of the unreturned show("s") notification.
        for (int id : new int[]{a, b, d, e, e + 1, f, g}) {
            assertNotNull(nm.getNotification(id));
        }
        // Seven show calls, seven notifications.
        assertEquals(7, nm.size());
        // These five steps cancel d, a, g, b and f. b is cancelled only by broadcast, because its
        // own intent has the unrelated action "other".
        h.remove(d);
        nm.getNotification(a).contentIntent.send();
        nm.getNotification(g).contentIntent.send();
        // The cancel broadcasts name their target through the "notification_id" extra.
        c.sendBroadcast(new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION_AND_OPEN).putExtra("notification_id", b));
        c.sendBroadcast(new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION).putExtra("notification_id", f));
        // Sent intents and broadcasts are delivered on the main looper, so nothing is cancelled
        // until it idles.
        shadowOf(Looper.getMainLooper()).idle();
        // Only e and e + 1 were never targeted, leaving two.
        assertEquals(2, nm.size());
        assertNotNull(nm.getNotification(e));
        assertNotNull(nm.getNotification(e + 1));
        // Both intents share one action. Sending the older one's content intent must still cancel
        // only the older notification, so each PendingIntent keeps its own id.
        int older = h.show("m", new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION));
        int newer = h.show("t", "u", new Intent(GlobalConfig.BC_CANCEL_NOTIFICATION));
        nm.getNotification(older).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nm.getNotification(older));
        assertNotNull(nm.getNotification(newer));
    }

    // The app's toast shows the given text or string and maps only its LENGTH_SHORT to the short toast.
    @Test
    public void toast() {
        Context c = RuntimeEnvironment.getApplication();
        android.widget.Toast t = Toast.makeText(c, "hi", Toast.LENGTH_SHORT);
        t.show();
        assertSame(t, ShadowToast.getLatestToast());
        // The wrapper's view is itself a TextView holding the message.
        assertEquals("hi", ((TextView) t.getView()).getText().toString());
        assertEquals(android.widget.Toast.LENGTH_SHORT, t.getDuration());
        t = Toast.makeText(c, R.string.app_name, Toast.LENGTH_SHORT);
        assertEquals(c.getString(R.string.app_name), ((TextView) t.getView()).getText().toString());
        assertEquals(android.widget.Toast.LENGTH_SHORT, t.getDuration());
        // A plain 0 is the platform's LENGTH_SHORT, yet it yields a long toast. So the wrapper's
        // LENGTH_SHORT is a different value, and only that value maps to short.
        assertEquals(android.widget.Toast.LENGTH_LONG, Toast.makeText(c, "x", 0).getDuration());
        assertEquals(android.widget.Toast.LENGTH_LONG, Toast.makeText(c, R.string.app_name, Toast.LENGTH_LONG).getDuration());
    }
}
