/*
 * Forwards an OkGo string response to HttpClientHelper.StringCallback and logs success and error;
 * the body is passed on without checking the status code.
 */
package app.http;

import com.lzy.okgo.callback.StringCallback;
import app.log.AppLogger;

import okhttp3.Call;
import okhttp3.Response;

public final class OkHttpStringCallback extends StringCallback {
    private final HttpClientHelper.StringCallback callback;

    public OkHttpStringCallback(HttpClientHelper.StringCallback stringCallback) {
        callback = stringCallback;
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        AppLogger.a("getResponseWithOKHTTP -- success ");
        // If the caller's onSuccess throws, the same callback then receives onError with that
        // exception's message.
        try {
            callback.onSuccess(responseMessage);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        AppLogger.a("getResponseWithOKHTTP -- error ");
        callback.onError(e.getMessage());
    }
}
