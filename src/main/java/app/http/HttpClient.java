package app.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * Async GET facade: HttpClient.get(url).execute(callback). Callbacks arrive on the main looper.
 */
public class HttpClient {

    public static GetRequest get(String url) {
        return OkGo.get(url);
    }

    public static GetRequest request(String url) {
        return OkGo.get(url);
    }
}
