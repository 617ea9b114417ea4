/*
 * Builds an OkHttp POST request from the inherited url, tag and header params, posting the given
 * body.
 */
package app.http.request;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.http.util.HttpLog;
import app.http.util.HttpUtils;

public class PostRequestBuilder extends RequestBuilder<PostRequestBuilder> {

    public PostRequestBuilder(String url) {
        super(url);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        try {
            // The body's length is stored in params before the headers are built, so it goes out
            // as a Content-Length header; if reading the length throws IOException, it is only
            // logged.
            params.put("Content-Length" , String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            HttpLog.printError(e);
        }
        return HttpUtils.buildHeaders(params).post(requestBody).url(url).tag(tag).build();
    }
}
