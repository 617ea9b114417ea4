package app.http.request;

import app.http.params.HeaderParams;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an okhttp request for one url, with a tag and headers.
 */
public abstract class RequestBuilder<T extends RequestBuilder> {
    public String url;
    public Object tag;
    public HeaderParams params = new HeaderParams();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public abstract Request buildRequest(RequestBody requestBody);
}
