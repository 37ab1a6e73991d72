package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkHttp-based HTTP helper library (com.zhy.http.okhttp), which no registry
 * serves: written from the app's callers only, over okhttp 3.
 * One client for the whole app; callbacks are handed to the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient sClient = new OkHttpClient();
    private static Handler sMainHandler;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return sClient;
    }

    /** Runs r on the main thread (created lazily: the main looper must exist first). */
    public static synchronized void runOnMain(Runnable r) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(r);
    }
}
