package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics SDK (com.tendcloud.tenddata): page start and end are only logged,
 * nothing is sent.
 */
public class TCAgent {

    private static final String TAG = "TCAgent";

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }
}
