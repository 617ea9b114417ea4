// Stand-in for com.lzy.okgo.callback.AbsCallback (OkGo 2.x): convertSuccess runs on the okhttp thread,
// onSuccess (any HTTP status) and onError (I/O or conversion failure) on the main looper.
package com.lzy.okgo.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    /** Called on the okhttp thread when the request fails with an I/O error, before onError. */
    public void parseNetworkFail(Call call, IOException e) {
    }

    public void onCacheSuccess(T t, Call call) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
