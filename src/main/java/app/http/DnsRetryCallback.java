/*
 * Completes a DNS lookup for a cached request. On success it repeats the request through
 * HttpClientHelper.requestWithCache with the same decrypt flag, domain, URL and params. On failure
 * it reports either "timeout" or the host with errorCode1003.
 */
package app.http;

import app.config.ErrorCodes;

import com.brivetor.dns.DNSUtility;

import java.util.Map;

//DNS解析回调，成功后用解析结果重新请求
public final class DnsRetryCallback implements DNSUtility.DNSCallback {
    private final boolean decrypt;
    private final String domain;
    private final String url;
    private final Map params;
    private final HttpClientHelper.StringCallback callback;
    private final String host;

    public DnsRetryCallback(boolean decrypt, String domain, String url, Map params, HttpClientHelper.StringCallback stringCallback, String host) {
        this.decrypt = decrypt;
        this.domain = domain;
        this.url = url;
        this.params = params;
        callback = stringCallback;
        this.host = host;
    }

    @Override
    public void Failure(String error) {
        // Example: an error text containing "time out" yields just "timeout", while any other text
        // yields host + "---" + errorCode1003.
        if (error.contains("timeout") || error.contains("time out")) {
            callback.onError("timeout");
        } else {
            callback.onError(host + "---" + ErrorCodes.errorCode1003);
        }
    }

    @Override
    public void Success(String result) {
        HttpClientHelper.requestWithCache(decrypt, domain, url, params, callback);
    }
}
