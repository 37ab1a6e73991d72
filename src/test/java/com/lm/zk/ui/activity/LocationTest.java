/*
 * Checks with Robolectric that HandleMainActivity writes the device's city into
 * R.id.locationResult. With a last known GPS fix and a shadowed Geocoder, the field shows the
 * city. With no fix, the field is emptied and the activity keeps running. The result arrives off
 * the main thread, so both tests poll through Waits.until instead of asserting right after setup.
 */
package com.lm.zk.ui.activity;

import android.Manifest;
import android.content.Context;
import android.location.*;
import android.widget.TextView;
import com.lm.zk.R;
import com.lm.zk.Waits;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.City.class)
public class LocationTest {

    @Implements(Geocoder.class)
    public static class City {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("深圳市");
            return Collections.singletonList(a);
        }
    }

    // a last known GPS location in 深圳市 shows "深圳"
    @Test
    public void showsCity() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted on the application before the activity is built, so it is
        // already in place when the lookup runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The Location keeps its default coordinates; they don't matter because the shadowed
        // Geocoder ignores them.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        TextView t = Robolectric.buildActivity(HandleMainActivity.class).setup().get().findViewById(R.id.locationResult);
        // The expected text is the locality 深圳市 with its final 市 dropped.
        Waits.until(() -> "深圳".contentEquals(t.getText()));
    }

    // no location: the result arrives (clears the marker) with no city, and the screen stays up
    @Test
    public void noLocation() {
        // Only create() runs here, so the marker "x" is in the field before the later lifecycle
        // steps. An empty field afterwards can only mean a result was written.
        ActivityController<HandleMainActivity> c = Robolectric.buildActivity(HandleMainActivity.class).create();
        TextView t = c.get().findViewById(R.id.locationResult);
        t.setText("x");
        // This test grants no permission and sets no last known location.
        c.start().postCreate(null).resume().visible();
        Waits.until(() -> t.length() == 0);
        assertFalse(c.get().isFinishing());
    }
}
