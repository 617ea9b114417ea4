/*
 * Adapts OkGo's file download callback to HttpClientHelper.DownloadCallback. The finished file,
 * every progress update and any error message are forwarded to the listener. The base FileCallback
 * still handles its own progress and error steps first.
 */
package app.http;

import com.lzy.okgo.callback.FileCallback;
import app.log.AppLogger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public final class FileDownloadCallback extends FileCallback {
    private final HttpClientHelper.DownloadCallback listener;

    public FileDownloadCallback(String path, String filePath, HttpClientHelper.DownloadCallback listener) {
        super(path, filePath);
        this.listener = listener;
    }

    @Override
    public void onSuccess(File destinationFile, Call call, Response response) {
        listener.onFinish(destinationFile, call, response);
    }

    @Override
    public void downloadProgress(long sumSize, long downsize, float progress, long networkspeed) {
        super.downloadProgress(sumSize, downsize, progress, networkspeed);
        listener.onProgress(sumSize, downsize, progress, networkspeed);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Only the exception message reaches the listener, and it may be null.
        listener.onFailure(e.getMessage());
        AppLogger.a("Error:" + e.getMessage(), new Object[0]);
    }
}
