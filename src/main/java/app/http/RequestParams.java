/*
 * Builds request parameter maps and log strings for the app's API calls. Each map method returns a
 * new HashMap keyed by server field names, filled from its arguments, the stored MAC address or
 * device data. getDeviceParams and getIdParams start from getMacParams, so "mac" is present in
 * both. The two static builders produce comma-separated key=value strings for the user-auth and
 * IoT calls and log their plain text.
 */
package app.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.cache.ApkNameHelper;
import app.cache.LoginCache;
import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;
import app.prefs.SharedPrefs;
import app.log.AppLogger;

public class RequestParams {
    /**
     * 公共请求body
     */
    public Map<String, String> getMacParams() {
        // A fresh map on each call, so callers can add keys without affecting other requests.
        Map<String, String> map = new HashMap<>();
        map.put("mac", AppConstants.macAddress);
        return map;
    }

    public Map<String, String> getClientCredentialParams(String package_name, String client_id, String client_secret) {
        Map<String, String> map = new HashMap<>();
        // The package_name argument is sent as the grant_type value.
        map.put("grant_type", package_name);
        map.put("client_id", client_id);
        map.put("client_secret", client_secret);
        return map;
    }

    public Map<String, String> getDeviceParams(Context context) {
        Map<String, String> map = getMacParams();
        map.put("packname", context.getPackageName());
        map.put("version", ApkNameHelper.getVersionName(context));
        map.put("model", Build.MODEL);
        return map;
    }

    public Map<String, String> getMacUsernameParams(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("mac", AppConstants.macAddress);
        // The username comes from the cached login user, which must exist when this is called.
        map.put("username", LoginCache.loadLoginUser().getUsername());
        return map;
    }


    /**
     * 获取UserauthLog字符
     */
    public static String buildUserAuthLog(Context context) {
        String username = LoginCache.loadLoginUser().getUsername();
        String token = (String) SharedPrefs.get(context, "userauth_token", "");
        StringBuffer sb = new StringBuffer();
        sb.append("username=");
        sb.append(username);
        // Example: username "u1" with token "t1" gives "username=u1,token=t1", while an empty
        // token gives just "username=u1".
        if (!TextUtils.isEmpty(token)) {
            sb.append(",");
            sb.append("token=");
            sb.append(token);
        }
        // token不写入日志
        AppLogger.a("用户心跳监测接口明文:username=" + username, new Object[0]);
        return sb.toString();
    }

    /**
     * 获取IotLog字符
     */
    public static String buildIotLog(Context context) {
        // Example: cpuid "c9" and package "p.q" give "cpuid=c9,pkg=p.q", which is also logged in
        // full.
        String cpuid = AppConstants.cpuId;
        StringBuffer sb = new StringBuffer();
        sb.append("cpuid=");
        sb.append(cpuid);
        sb.append(",pkg=");
        sb.append(context.getPackageName());
        AppLogger.a("iot入参明文:" + sb.toString(), new Object[0]);
        return sb.toString();
    }

    public Map<String, String> getIdParams(Context context, String id) {
        Map<String, String> map = getMacParams();
        map.put("id", id);
        return map;
    }


    public Map<String, String> getTokenSourceParams(String source, String token) {
        Map<String, String> map = new HashMap<>();
        // Every token-based map sends the token under "access_token".
        map.put("access_token", token);
        map.put("source", source);
        return map;
    }

    public Map<String, String> getTokenSourceTypeParams(String token, String source, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("source", source);
        map.put("type", type);
        return map;
    }

    //获取拼音搜索列表
    public Map<String, String> getPinyinSearchParams(String source, String pinyin, String page, String size, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token);
        // Short keys: "s" carries the page size and "p" the page number.
        map.put("s", size);
        map.put("p", page);
        map.put("pinyin", pinyin);
        map.put("source", source);
        return map;
    }

    // 获取分类筛选列表
    public Map<String, String> getClassifyParams(String source, String type, String classify, String size, String page, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("type", type);
        map.put("classify", classify);
        map.put("s", size);
        map.put("p", page);
        map.put("source", source);
        return map;
    }

    public Map<String, String> getIdTokenParams(String source,int id, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token);
        // The int id is sent as its decimal string.
        map.put("id", id+"");
        map.put("source", source);
        return map;
    }
}
