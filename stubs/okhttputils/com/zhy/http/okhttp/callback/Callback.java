package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the HTTP helper library's callback: parseNetworkResponse runs off the main
 * thread, then onResponse or onError on the main thread.
 */
public abstract class Callback<T> {

    /** Reads the response into T (background thread); a throw ends in onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress 0..1 of total bytes (main thread); only FileCallBack reports it. */
    public void inProgress(float progress, long total, int id) {
    }
}
