/*
 * Handles the encrypted request started by HttpClientHelper.requestEncrypted. A 200 body is
 * re-encrypted with EncryptUtil.encrypt before reaching the caller. On error it builds a message
 * from the URL's error text and status code. It reissues the same request while HttpClientHelper's
 * shared request count stays below the retry limit. At the limit it resets both values, then
 * either starts a DNS lookup handled by DnsFallbackCallback or reports the message.
 */
package app.http;

import android.text.TextUtils;

import app.cache.EncryptUtil;
import app.config.ApiConfig;
import app.config.ErrorCodes;

import com.lzy.okgo.callback.StringCallback;
import app.log.AppLogger;

import com.brivetor.dns.DNSUtility;

import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Response;

public final class RetryingStringCallback extends StringCallback {

    /**
     * Package-visible so DnsFallbackCallback can reissue the request with the same data.
     */
    final HttpClientHelper.StringCallback callback;
    final String url;
    final String context;
    final String key;
    private final String dnsDomain;

    public RetryingStringCallback(HttpClientHelper.StringCallback stringCallback, String url, String context, String key, String dnsDomain) {
        callback = stringCallback;
        this.url = url;
        this.context = context;
        this.key = key;
        this.dnsDomain = dnsDomain;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        int code = -1;
        if (response != null) {
            code = response.code();
        }
        String message;

        String error_message = ApiConfig.ErrorMessages.errorMessages.get(url);
        if (code != -1) {
            message = error_message + "," + "code:" + code;
        } else {
            message = error_message;
        }
        //断网了
        if (e instanceof UnknownHostException) {
            message += "," + "code:" + ErrorCodes.errorCode1004;
        }
        AppLogger.a(url + " Error:" + e.getMessage() + message, new Object[0]);
        //重连
        HttpClientHelper.plusRequestCount();
        // Example: with the limit at 3, failures 1 and 2 retry, and the third resets the count to
        // 0 and stops retrying.
        if (HttpClientHelper.getRequestCount() < HttpClientHelper.getConnectRetries()) {
            AppLogger.a("重连第" + HttpClientHelper.getRequestCount() + "次", new Object[0]);
            HttpClientHelper.requestEncrypted(context, url, key, callback);
        } else {
            //重连3次失败
            HttpClientHelper.setRequestCount(0);
            HttpClientHelper.setConnectRetries(3);
            AppLogger.a("重连3次失败", new Object[0]);
            // The DNS fallback runs only when dnsDomain is empty; with a domain set, the error
            // goes straight to the caller. The built message becomes DnsFallbackCallback's host
            // text.
            if (TextUtils.isEmpty(dnsDomain)) {
                DNSUtility.getDnsFromGoogle(context, new DnsFallbackCallback(RetryingStringCallback.this, message));
            } else {
                callback.onError(message);
            }
        }
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        if (response.code() == 200) {
            String responseCrypto = EncryptUtil.encrypt(responseMessage);
            callback.onSuccess(responseCrypto);
        } else {
            callback.onError(ApiConfig.ErrorMessages.errorMessages.get(url) + "code:" + response.code());
        }
    }
}
