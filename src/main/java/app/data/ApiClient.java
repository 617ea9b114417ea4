/*
 * Posts form parameters through the afinal HTTP client; PostCallback later hands the listener the
 * response text or the error number, tagged with the caller's key.
 */
package app.data;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ApiClient {

    public void post2(String url, AjaxParams params, String key, ResultCallback listener) {
        FinalHttp fh = new FinalHttp();
        fh.post(url, params, new PostCallback(this, listener, url, key));
    }

    public interface ResultCallback {
        void onResult(String jsonString, String key);

        void onError(String url, String key, int errorNo);
    }
}
