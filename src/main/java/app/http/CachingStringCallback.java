/*
 * Adapts a cached OkGo string request to HttpClientHelper.StringCallback. A non-empty cached body
 * or fresh 200 body is optionally decrypted, passed to the callback and saved with
 * HttpClientHelper.saveRecord. After a cache hit, the flag stops the network reply from being
 * delivered a second time. Network errors build a message from the URL's error text and status
 * code, then go to HttpClientHelper.requestWithRetry with the original request data.
 */
package app.http;

import android.text.TextUtils;

import app.config.ApiConfig;
import app.config.AppConstants;
import app.config.ErrorCodes;

import app.cache.EncryptUtil;
import com.lzy.okgo.callback.StringCallback;
import app.log.AppLogger;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public final class CachingStringCallback extends StringCallback {
    private final boolean decrypt;
    private final HttpClientHelper.StringCallback callback;
    private final String url;
    private final String tag;
    private final Map params;
    /**
     * Set by onCacheSuccess and checked by onSuccess, so a network reply arriving after a cache
     * hit is dropped.
     */
    boolean cacheHit = false;

    public CachingStringCallback(boolean decrypt, HttpClientHelper.StringCallback stringCallback, String url, String tag, Map params) {
        this.decrypt = decrypt;
        callback = stringCallback;
        this.url = url;
        this.tag = tag;
        this.params = params;
    }

    @Override
    public void onCacheSuccess(String responseMessage, Call call) {
        super.onCacheSuccess(responseMessage, call);
        AppLogger.a("onCacheSuccess 缓存启用成功", new Object[0]);
        cacheHit = true;
        if (!TextUtils.isEmpty(responseMessage)) {
            if (decrypt) {
                // Decrypts with AppConstants.decryptKey, then turns every &quot; entity back into
                // a double quote.
                String responseDescrypt = EncryptUtil.decrypt(responseMessage, AppConstants.decryptKey).replaceAll("&quot;", "\"");
                // saveRecord below receives the raw responseMessage, not the decrypted text.
                callback.onSuccess(responseDescrypt);
            }else{
                callback.onSuccess(responseMessage);
            }
            //保存记录
            HttpClientHelper.saveRecord(responseMessage, url);
        } else {
            callback.onError("response is null");
        }
    }

    @Override
    public void onCacheError(Call call, Exception e) {
        super.onCacheError(call, e);
        AppLogger.a("使用缓存失败：" + e.getMessage(), new Object[0]);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        AppLogger.a("Error:" + e.getMessage(), new Object[0]);
        String m = e.getMessage();
        // -1 means there was no HTTP response, such as a connection failure, so no code is
        // appended.
        int code = -1;
        if (response != null) {
            code = response.code();
        }
        String message;

        String error_message = ApiConfig.ErrorMessages.errorMessages.get(url);
        if (code != -1) {
            // Example: a 500 reply gives "<url message>,code:500". An UnknownHostException then
            // appends ",code:" plus errorCode1004.
            message = error_message + "," + "code:" + code;
        } else {
            message = error_message;
        }
        //断网了
        if (e instanceof UnknownHostException) {
            message += "," + "code:" + ErrorCodes.errorCode1004;
        }
        // Passes the raw exception text, the built message and all original request data, so
        // requestWithRetry has what it needs to reissue the call.
        HttpClientHelper.requestWithRetry(m, message, decrypt, tag, url, params, callback);
    }


    @Override
    public void parseNetworkFail(Call call, IOException e) {
        super.parseNetworkFail(call, e);
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        if (response.code() == 200) {
            // Skipped after a cache hit, because the cached result has already gone to the
            // callback.
            if (!cacheHit) {
                //这里把这个消息为空和body为空加在一起，没有给出打印信息
                if (!TextUtils.isEmpty(responseMessage)) {
                    if (decrypt) {
                        String responseDescrypt = EncryptUtil.decrypt(responseMessage, AppConstants.decryptKey).replaceAll("&quot;", "\"");
                        callback.onSuccess(responseDescrypt);
                    }else{
                        callback.onSuccess(responseMessage);
                    }
                    HttpClientHelper.saveRecord(responseMessage, url);
                } else {
                    callback.onError("response is null");
                }
            }
        } else {
            // Non-200 replies report the URL's configured error text and the status code, and no
            // record is saved.
            callback.onError(ApiConfig.ErrorMessages.errorMessages.get(url) + ", " + "response code:" + response.code());
        }
    }
}
