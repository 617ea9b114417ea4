/*
 * Adapts the afinal request callback to ApiClient.ResultCallback, carrying the request URL and key
 * so the caller can tell which request finished or failed.
 */
package app.data;

import net.tsz.afinal.http.AjaxCallBack;

public class PostCallback extends AjaxCallBack<Object> {
    public final String url;
    public final String key;
    public final ApiClient client;
    public final ApiClient.ResultCallback listener;

    public PostCallback(ApiClient client, ApiClient.ResultCallback listener, String url, String key) {
        this.client = client;
        this.listener = listener;
        this.url = url;
        this.key = key;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        if (this.listener != null) {
            this.listener.onError(this.url, this.key, errorNo);
        }
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        if (this.listener != null) {
            // The response object becomes text through toString; with a null listener the result
            // is dropped.
            this.listener.onResult(t.toString(), this.key);
        }
    }
}
