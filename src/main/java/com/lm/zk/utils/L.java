package com.lm.zk.utils;

import android.util.Log;

/**
 * Log shortcut with the app's tag.
 */
public class L {
    private static final String TAG = "zk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
