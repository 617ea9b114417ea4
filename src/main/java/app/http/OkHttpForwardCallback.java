package app.http;

import c.h.a.b.e_2;
import c.j.a.f_2;

import okhttp3.Call;
import okhttp3.Response;

public final class OkHttpForwardCallback extends e_2 {
    final HttpClientHelper.StringCallback callback;

    public OkHttpForwardCallback(HttpClientHelper.StringCallback stringCallback) {
        callback = stringCallback;
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        f_2.a("getResponseWithOKHTTP -- success ");
        try {
            callback.onSuccess(responseMessage);
        } catch (Exception exc) {
            callback.onError(exc.getMessage());
        }
    }
}
