/*
 * Forwards an OkGo string response to HttpClientHelper.StringCallback, delivering the body
 * whatever the status code.
 */
package app.http;

import com.lzy.okgo.callback.StringCallback;
import app.log.AppLogger;

import okhttp3.Call;
import okhttp3.Response;

public final class OkHttpForwardCallback extends StringCallback {
    final HttpClientHelper.StringCallback callback;

    public OkHttpForwardCallback(HttpClientHelper.StringCallback stringCallback) {
        callback = stringCallback;
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        AppLogger.a("getResponseWithOKHTTP -- success ");
        // An exception thrown by the caller's onSuccess is turned into an onError call carrying
        // its message.
        try {
            callback.onSuccess(responseMessage);
        } catch (Exception exc) {
            callback.onError(exc.getMessage());
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A null exception gives onError(null) rather than a NullPointerException.
        callback.onError(e != null ? e.getMessage() : null);
    }
}
