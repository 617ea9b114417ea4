/*
 * Static helpers for building OkHttp requests and naming downloads. They append URL-encoded query
 * pairs to a url and turn header params into a Request.Builder. They build a plain form body, or a
 * multipart body when files are present. They derive a file name from a response's
 * Content-Disposition header or from the url path.
 */
package app.http.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.http.params.FormParams;
import app.http.params.HeaderParams;

public class HttpUtils {

    public static String appendQueryParams(String url , Map<String , List<String>> queries) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // A '?' or '&' past the first character means a query already exists, so new pairs are
            // joined with '&'; e.g. "a/b?x=1" becomes "a/b?x=1&k=v".
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) sb.append("&");
            else sb.append("?");
            Iterator<Map.Entry<String , List<String>>> iterator = queries.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String , List<String>> entry = iterator.next();
                Iterator<String> strItor = entry.getValue().iterator();
                while (strItor.hasNext()) {
                    // Only values are UTF-8 encoded; keys are appended as given. Each list entry
                    // adds its own key=value pair, so repeated keys are allowed.
                    String value = URLEncoder.encode(strItor.next() , "UTF-8");
                    sb.append(entry.getKey()).append("=").append(value);
                    sb.append("&");
                }
            }
            // Removes the '&' after the last pair; with an empty map it removes the '?' or '&'
            // added above, leaving the url unchanged.
            sb.deleteCharAt(sb.length()-1);
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            HttpLog.printError(e);
        }
        // Reached only when UTF-8 encoding is unsupported; the url is then returned without the
        // queries.
        return url;
    }

    public static Request.Builder buildHeaders(HeaderParams headerParams) {
        Request.Builder builder = new Request.Builder();
        // With no headers, a bare builder is returned.
        if (headerParams.headers.isEmpty()) return builder;
        Headers.Builder headerBuilder = new Headers.Builder();
        try {
            Iterator<Map.Entry<String , String>> iterator = headerParams.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String , String> entry = iterator.next();
                headerBuilder.add(entry.getKey() , entry.getValue());
            }
        } catch (Exception e) {
            HttpLog.printError(e);
        }
        return builder.headers(headerBuilder.build());
    }

    public static RequestBody buildRequestBody(FormParams formParams) {
        // Without files, a url-encoded form body is built. With any file, the body is
        // multipart/form-data: each field value becomes a plain part, followed by each file as a
        // part with its file name and media type.
        if (formParams.files.isEmpty()) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            for (String key : formParams.fields.keySet()) {
                for (String value : formParams.fields.get(key))
                    formBodyBuilder.add(key , value);
            }
            return formBodyBuilder.build();
        } else {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!formParams.fields.isEmpty()) {
                for (Map.Entry<String , List<String>> entry : formParams.fields.entrySet()) {
                    for (String value : entry.getValue())
                        multipartBuilder.addFormDataPart(entry.getKey() , value);
                }
            }
            for (Map.Entry<String , List<FormParams.FileParam>> entry : formParams.files.entrySet()) {
                for(FormParams.FileParam fileParam : entry.getValue()) {
                    RequestBody body = RequestBody.create(fileParam.mediaType , fileParam.content);
                    multipartBuilder.addFormDataPart(entry.getKey() , fileParam.fileName , body);
                }
            }
            return multipartBuilder.build();
        }
    }

    /**
     * The name comes from Content-Disposition first, then from the last url path segment, and
     * falls back to "nofilename" when both are empty.
     */
    public static String getFileName(Response response, String url) {
        String filename = getContentDispositionName(response);
        if (TextUtils.isEmpty(filename)) filename = getFileNameFromUrl(url);
        if (TextUtils.isEmpty(filename)) filename = "nofilename";
        return filename;
    }

    public static String getContentDispositionName(Response response) {
        String contentDisposition = response.header("Content-Disposition");
        if (contentDisposition != null) {
            String target = "filename=";
            // Everything after the first "filename=" is taken, with quotes removed; e.g.
            // attachment; filename="a.mp4" gives a.mp4. Any parameters that follow it stay in the
            // result.
            int index = contentDisposition.indexOf(target);
            if (index != -1) return (contentDisposition.substring(index + target.length()
                    , contentDisposition.length())).replaceAll("\"", "");
        }
        return null;
    }

    public static String getFileNameFromUrl(String url) {
        int qIndex = url.indexOf('?');
        return qIndex > 1 ? url.substring(url.lastIndexOf('/', qIndex) + 1, qIndex)
                : url.substring(url.lastIndexOf('/') + 1);
    }
}
