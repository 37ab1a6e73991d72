package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the HTTP helper library's request call: runs one built request on the shared
 * client. The response is parsed on okhttp's thread, the result delivered on the main thread.
 */
public class RequestCall {

    private final okhttp3.Request request;
    private final int id = 0;

    public RequestCall(okhttp3.Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // non-2xx is an error, the body is not handed to the parser
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response code: " + response.code()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    sendError(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void sendError(final Call call, final Exception e, final Callback<T> callback) {
        OkHttpUtils.runOnMain(() -> callback.onError(call, e, id));
    }
}
