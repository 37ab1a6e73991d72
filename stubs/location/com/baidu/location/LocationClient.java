package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the location SDK's (com.baidu.location) client, over the device's own services:
 * start() takes the last known location from LocationManager (GPS, else network) and its city
 * from Geocoder, and hands one BDLocation to the listeners on a background thread.
 */
public class LocationClient {

    private static final String TAG = "LocationClient";

    private final Context mContext;
    private final Geocoder mGeocoder;
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private volatile boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mGeocoder = new Geocoder(mContext, Locale.getDefault());
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mStarted = true;
        // Geocoder blocks, so the lookup runs off the main thread
        Thread thread = new Thread(() -> {
            BDLocation result = locate();
            if (!mStarted) {
                return;
            }
            for (BDLocationListener l : mListeners) {
                l.onReceiveLocation(result);
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /** A result not yet delivered is dropped. */
    public void stop() {
        mStarted = false;
    }

    private BDLocation locate() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        int type = BDLocation.TypeCriteriaException;
        try {
            if (lm != null && mOption.openGps) {
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                type = BDLocation.TypeGpsLocation;
            }
            if (lm != null && location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = BDLocation.TypeNetWorkLocation;
            }
        } catch (SecurityException e) {
            // no location permission
            Log.w(TAG, "no permission: " + e.getMessage());
            return new BDLocation(BDLocation.TypeCriteriaException, null);
        } catch (IllegalArgumentException e) {
            // the provider does not exist on this device
            Log.w(TAG, "no provider: " + e.getMessage());
        }
        if (location == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, null);
        }
        try {
            List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            String city = addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
            if (city == null) {
                return new BDLocation(BDLocation.TypeServerError, null);
            }
            return new BDLocation(type, city);
        } catch (Exception e) {
            // no geocoder backend or no network
            Log.w(TAG, "geocoder failed: " + e.getMessage());
            return new BDLocation(BDLocation.TypeServerError, null);
        }
    }
}
