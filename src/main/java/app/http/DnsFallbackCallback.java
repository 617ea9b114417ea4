/*
 * Receives the DNS lookup started once RetryingStringCallback runs out of retries. Success
 * reissues the encrypted request with the owner's context, URL, key and callback. Failure reports
 * the stored host text with errorCode1003.
 */
package app.http;

import app.config.ErrorCodes;

import com.brivetor.dns.DNSUtility;

public class DnsFallbackCallback implements  DNSUtility.DNSCallback{
    private final RetryingStringCallback owner;
    private final String host;

    public DnsFallbackCallback(RetryingStringCallback retryingStringCallback, String host) {
        owner = retryingStringCallback;
        this.host = host;
    }

    @Override
    public void Failure(String ip) {
        owner.callback.onError(host + "---" + ErrorCodes.errorCode1003);
    }

    @Override
    public void Success(String ip) {
        HttpClientHelper.requestEncrypted(owner.context, owner.url, owner.key, owner.callback);
    }
}
