// Stand-in for net.tsz.afinal.http.AjaxParams (afinal): form parameters of a FinalHttp post.
package net.tsz.afinal.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    final Map<String, String> urlParams = new LinkedHashMap<>();

    public Map<String, String> getUrlParams() {
        return urlParams;
    }
}
