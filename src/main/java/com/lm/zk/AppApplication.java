package com.lm.zk;

import android.app.Application;

/**
 * Application class named in the manifest; it keeps the running instance so helpers such as
 * NotificationHelper can reach an application context without being handed one.
 */
public class AppApplication extends Application {
    private static AppApplication sInstance;

    /**
     * Returns null until onCreate has run, so callers must not use it from static initialisers of
     * classes loaded before the application starts.
     */
    public static AppApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
