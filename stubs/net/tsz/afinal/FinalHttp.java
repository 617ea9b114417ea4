// Stand-in for net.tsz.afinal.FinalHttp (afinal HTTP client) on okhttp 3.4.2. A 2xx reply reaches
// onSuccess (the body string, or the downloaded File), anything else onFailure(error, status or 0, message);
// callbacks run on the main looper. download(.., isResume = true, ..) continues an existing file with a
// Range request (a complete file gets 416 from the server).
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request goes through one shared OkHttp client, and its outcome is posted to the
 * AjaxCallBack on the main looper.
 */
public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void get(String url, AjaxCallBack<? extends Object> callBack) {
        send(new Request.Builder().url(url).get().build(), null, false, callBack);
    }

    public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        // The params argument is ignored and an empty form is posted, unlike afinal, which sends
        // the given AjaxParams as the request body.
        send(new Request.Builder().url(url).post(new FormBody.Builder().build()).build(), null, false, callBack);
    }

    public void download(String url, String target, boolean isResume, AjaxCallBack<File> callback) {
        File file = new File(target);
        Request.Builder request = new Request.Builder().url(url).get();
        if (isResume && file.length() > 0) {
            request.header("Range", "bytes=" + file.length() + "-");
        }
        send(request.build(), file, isResume, callback);
    }

    @SuppressWarnings("unchecked")
    private void send(Request request, final File target, final boolean isResume, final AjaxCallBack<?> callBack) {
        final AjaxCallBack<Object> callback = (AjaxCallBack<Object>) callBack;
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.code() >= 300) {
                        fail(callback, new IOException(response.code() + " " + response.message()), response.code(),
                                response.message());
                        return;
                    }
                    final Object result = target == null ? response.body().string()
                            : save(response, target, isResume && response.code() == 206, callback);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e, 0, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private File save(Response response, File target, boolean append, final AjaxCallBack<Object> callback)
            throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        final long start = append ? target.length() : 0;
        long length = response.body().contentLength();
        final long count = length < 0 ? -1 : start + length;
        long current = start;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target, append)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                final long done = current;
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoading(count, done);
                    }
                });
            }
        }
        return target;
    }

    private void fail(final AjaxCallBack<Object> callback, final Throwable error, final int errorNo, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error, errorNo, msg);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
