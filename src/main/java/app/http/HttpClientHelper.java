/*
 * Central wrapper around the OkGo HTTP library: initHttpClient configures the shared client once,
 * and the request helpers build the URL, headers, params and tag before handing the result to a
 * callback class. A failed request goes to retryRequest, which reads the local cache, sorts the
 * error text, and then re-issues through requestWithCache, answers from cache, starts a DNS lookup
 * or reports failure. retryCount, maxRetries and requestCount are static fields shared by every
 * caller, so retry progress is counted across all requests, not per request. Requests are tagged
 * with their path or with downloadApkTag so that cancelRequest can stop them.
 */
package app.http;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.cache.EncryptUtil;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.config.ErrorCodes;
import app.db.CacheItem;
import app.db.CacheStore;

import com.brivetor.dns.DNSUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Response;
import app.log.AppLogger;

/**
 * 网络请求助手类，提供请求重试、缓存策略、域名DNS兜底、
 * 请求参数加密以及计数器等功能的统一入口。
 */
public class HttpClientHelper {

    /** 请求计数器 */
    public static int requestCount;

    /** 连接重试次数 */
    public static int connectRetries = 3;
    /** 当前重试次数累计 */
    public static int retryCount;
    /** 最大重试次数（超过后走缓存或兜底逻辑） */
    public static int maxRetries = 3;
    /** 接口缓存有效期（毫秒） */
    public static long cacheMaxAge = (long)2 * 60 * 60 * 1000;

    /** 下载 APK 时的请求标签 */
    public static String downloadApkTag = "download_apk";

    /** 加密请求参数所用的密钥，同时作为 utctime 请求头发送 */
    public static String encryptKey = "12345678";

    /**
     * Returns the shared counter as last set by setRequestCount or advanced by plusRequestCount.
     */
    public static int getRequestCount() {
        return requestCount;
    }

    /** 计数加一，返回加一之前的值 */
    public static int plusRequestCount() {
        // Post-increment: with the counter at 5 the caller gets 5 and the field becomes 6.
        return requestCount++;
    }

    /**
     * Returns connectRetries, which defaults to 3; retryRequest compares against maxRetries, not
     * this value.
     */
    public static int getConnectRetries() {
        return connectRetries;
    }

    /**
     * Returns the platform's default hostname verifier, which initHttpClient installs on the
     * OkHttp builder.
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Builds a socket factory backed by the platform's default trust managers; initializing the
     * factory with a null KeyStore selects the system's default trusted certificates.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the stack trace is printed and null is returned, so callers
            // must expect a null factory.
            return null;
        }
    }

    public static int setRequestCount(int requestCount) {

        // Overwrites the shared counter and echoes back the value passed in.
        HttpClientHelper.requestCount = requestCount;
        return requestCount;
    }

    public static int setConnectRetries(int connectRetries) {

        // Overwrites connectRetries and returns the new value; maxRetries is not changed.
        HttpClientHelper.connectRetries = connectRetries;
        return connectRetries;
    }


    /**
     * 字符串请求结果回调
     */
    public interface StringCallback {
        void onSuccess(String s);

        void onError(String s);
    }

    /**
     * 文件下载回调
     */
    public interface DownloadCallback {
        void onProgress(long total, long current, float progress, long speeds);

        void onFailure(String msg);

        void onFinish(File file, Call call, Response response);
    }

    /**
     * 保存记录到本地缓存
     */
    public static void saveRecord(String value, String key) {
        // Takes the value before the key, the reverse of how the key/value pair is usually named.
        writeRecord(value,key);
    }

    /**
     * 发送请求并通过回调返回结果
     */
    public static void getWithCallback(final String url, final HttpClientHelper.StringCallback stringCallback) {
        // Plain GET with no params; the common headers and timeouts set in initHttpClient apply,
        // and OkHttpStringCallback receives the result for stringCallback.
        OkGo.get(url)
                .execute(new OkHttpStringCallback(stringCallback));
    }

  /**
     * 请求失败后的重试入口（重试失败后走缓存或 DNS 兜底）
     * @param errorMessage 上一次请求的错误信息
     * @param failMessage 最终失败时回调的错误信息
     * @param encrypted 缓存数据是否需要解密
     * @param domain 请求域名，用于定位 hostDefaults 中的记录
     * @param url 请求路径
     * @param paramsData 请求参数
     * @param stringCallback 请求结果回调
     */
    public static void requestWithRetry(final String errorMessage, String failMessage, boolean encrypted, String domain, String url,
                                        final Map<String, String> paramsData, final HttpClientHelper.StringCallback stringCallback) {
        // Pure delegation: identical to calling retryRequest with the same arguments.
        retryRequest(errorMessage, failMessage, encrypted, domain, url, paramsData, stringCallback);
    }

    /**
     * 写入本地缓存记录
     */
    public static void writeRecord(String value, String key) {
        try {
            // Builds a key/value row and stores it through CacheStore; any exception is only
            // printed, so the caller never learns that a write failed.
            CacheItem cacheItem = new CacheItem();
            cacheItem.setValue(value);
            cacheItem.setKey(key);
            CacheStore.saveCache(cacheItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化网络请求封装，添加通用请求头并配置超时
     * @param context 应用上下文
     */
    public static void initHttpClient(Application context,boolean isChangeMac) {
        // Common headers sent with every request: the device MAC from AppConstants, Build.MODEL, a
        // browser-style Accept and User-Agent, and a JSON content type.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("mac", AppConstants.macAddress);
        httpHeaders.put("model", Build.MODEL);
        httpHeaders.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3");
        httpHeaders.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Safari/537.36");
        httpHeaders.put("Content-Type", "application/json;charset=UTF-8");
       //初始化网络库
        OkGo.init(context);

        try {
            // OkGo.init must run before the instance is configured here; if any step in this block
            // throws, it is printed and the steps after it are skipped.
            OkGo httpClient = OkGo.getInstance();
            //全局的请求头，对所有的请求都有效
            httpClient.addCommonHeaders(httpHeaders);
            // Cookies are kept only in memory, so they are lost when the process ends.
            httpClient.setCookieStore(new MemoryCookieStore());
            //超时设置（毫秒）
            httpClient.setConnectTimeout(30000);
            // Connect timeout is 30 s, and the read and write timeouts are 60 s each.
            httpClient.setReadTimeOut(60 * 1000);
            httpClient.setWriteTimeOut(60 * 1000);

            httpClient.getOkHttpClientBuilder().sslSocketFactory(HttpClientHelper.createSslSocketFactory())
                    .hostnameVerifier(HttpClientHelper.createHostnameVerifier());

           // isChangeMac only switches on OkGo debug logging under a fixed tag.
           if (isChangeMac){
               OkGo.getInstance().debug("happtv_table_OkHttpUtils");
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据错误信息决定重试、走缓存、DNS 兜底或直接回调失败
     */
    public static void retryRequest(String errorMessage,
                                     String failMessage,
                                     boolean encrypted,
                                     String domain,
                                     String url,
                                     final Map<String, String> paramsData,
                                     final HttpClientHelper.StringCallback stringCallback) {
        // Cached body for this path, read first; fetchCachedInterface returns an empty string when
        // there is none or it cannot be read.
        final String cType = fetchCachedInterface(encrypted, url);
        // Certificate-validation failures are never retried and report ErrorCodes.errorCode1002;
        // errorMessage must be non-null, since contains is called on it.
        if (errorMessage.contains("Chain validation failed")
                || errorMessage.contains("Could not validate certificate")
                || errorMessage.contains("Unacceptable certificate")
        ) {
            stringCallback.onError(ErrorCodes.errorCode1002);
        } else {
            // Only an exact "Socket closed" message counts as a cancelled request: it is logged
            // and no callback fires.
            if (errorMessage.equals("Socket closed")) {
                AppLogger.a("取消请求");
            } else if (!errorMessage.contains("timeout") && !errorMessage.contains("time out")) {
                // retryCount is static, so failures from different requests add to the same count.
                // With maxRetries at 3, the first and second counted failures re-request, and the
                // third falls through to the cache and DNS fallback.
                retryCount++;
                if (retryCount < maxRetries) {
                    AppLogger.a("重连第：" + retryCount + "次");

                    try {
                        // Blocks the calling thread for one second before re-issuing; an interrupt
                        // ends the wait early and is ignored.
                        Thread.sleep(1000);
                    } catch (Exception ignored) {
                    }
                    // The retry is sent through requestWithCache with the same encrypted flag,
                    // domain, path and params.
                    requestWithCache(encrypted, domain, url, paramsData, stringCallback);
                } else {
                    // Resets the shared counter and restores maxRetries to 3, so the next failure
                    // sequence starts from zero.
                    retryCount = 0;
                    maxRetries = 3;
                    AppLogger.a("重连3次失败");
                    //失败后，走缓存
                    if (!TextUtils.isEmpty(cType)) {
                        // A non-empty cached body is delivered as a success, so the caller does
                        // not see the failure.
                        stringCallback.onSuccess(cType);
                        return;
                    }
                    // Fallback by domain: with no fixed host mapped, a DNS lookup starts and
                    // DnsRetryCallback gets the request details and failMessage; with a mapping,
                    // failMessage is reported.
                    String defHost = ApiConfig.ServerHosts.hostDefaults.get(domain);
                    if (TextUtils.isEmpty(defHost)) {
                        DNSUtility.getDnsFromGoogle(domain, new DnsRetryCallback(encrypted, domain, url, paramsData, stringCallback, failMessage));
                        return;
                    }

                    stringCallback.onError(failMessage);

                }

            } else {
                stringCallback.onError("timeout");
            }
        }
    }

    /**
     * 带加密参数的请求，域名有对应地址时直接请求该地址并带上 Host 请求头
     */
    public static void requestEncrypted(final String domain, final String url, final String uId, StringCallback stringCallback) {
        final String host = ApiConfig.ServerHosts.hostDefaults.get(domain);
        // When hostDefaults maps the domain to a host H, the request goes to httpScheme + H + url,
        // with the real domain in the Host header; with no mapping it goes to httpsScheme + domain
        // + url.
        final String postUrl = !TextUtils.isEmpty(host) ? ApiConfig.httpScheme + host + url : ApiConfig.httpsScheme + domain + url;

        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Host", domain);
        httpHeaders.put("utctime", encryptKey);

        Map<String, String> params = new HashMap<>();
        // An empty or null uId sends the POST without the key parameter.
        if (!TextUtils.isEmpty(uId)) {
            String key = EncryptUtil.encryptWithKey(uId, encryptKey);
            params.put("key", key);
        }
        // Tagged with the path so cancelRequest(url) cancels it; RetryingStringCallback is given
        // url, domain, uId and the mapped host.
        OkGo.post(postUrl)
                .params(params)
                .headers(httpHeaders)
                .tag(url)
                .execute(new RetryingStringCallback(stringCallback, url, domain, uId, host));
    }

    /**
     * 根据请求路径获取缓存数据，并可选执行解密
     */
    public static String fetchCachedInterface(boolean encrypted, String key) {
        String cacheKey = "";
        try {
            List<CacheItem> cacheItems = CacheStore.queryCache(key);
            // Only the first row returned for the path is used; an empty result makes get(0)
            // throw, and the catch turns that into an empty string.
            CacheItem cacheItem = cacheItems.get(0);
            cacheKey = cacheItem.getValue();
            AppLogger.a("当前接口" + key);
            if (encrypted) {
                // Encrypted entries are decrypted with AppConstants.decryptKey, and HTML &quot;
                // entities are turned back into plain double quotes.
                cacheKey = EncryptUtil.decrypt(cacheKey, AppConstants.decryptKey);
                cacheKey = cacheKey.replaceAll("&quot;", "\"");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields "", which retryRequest treats as having no cache.
            cacheKey = "";
        }
        return cacheKey;
    }

    /**
     * 下载 APK 文件并通过回调返回进度
     */
    public static void downloadApk(String url, String path, String fileName, DownloadCallback downloadApkCallback) {
        // Tagged with downloadApkTag so cancelRequest(downloadApkTag) stops the download;
        // FileDownloadCallback gets the target folder and file name.
        OkGo.get(url)
                .tag(downloadApkTag)
                .execute(new FileDownloadCallback(path, fileName, downloadApkCallback));
    }

    /**
     * 发送请求并通过回调返回结果
     */
    public static void getRequest(final String url, final StringCallback stringCallback) {
        // Despite its name this sends a POST with no params and passes the result to
        // OkHttpForwardCallback.
        OkGo.post(url)
                .execute(new OkHttpForwardCallback(stringCallback));
    }

    /**
     * 取消指定标签的请求
     *
     * @param tag 请求标签
     */
    public static void cancelRequest(String tag) {
        // Tags used in this class are request paths (requestEncrypted, requestWithCache) or
        // downloadApkTag.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 带缓存策略的请求封装
     *
     * @param encrypted 为 true 时缓存时间为 -1，否则为 cacheMaxAge
     * @param domain 域名，用于定位 hostDefaults 中的记录
     * @param url 实际请求的接口路径
     * @param paramsData 请求参数
     * @param stringCallback 请求回调
     */
    public static void requestWithCache(boolean encrypted, final String domain, final String url,
                                         final Map<String, String> paramsData, final HttpClientHelper.StringCallback stringCallback) {
        String host = ApiConfig.ServerHosts.hostDefaults.get(domain);
        // Same address choice as requestEncrypted; here the domain is sent as a lowercase "host"
        // header.
        final String postUrl = !TextUtils.isEmpty(host) ? ApiConfig.httpScheme + host + url : ApiConfig.httpsScheme + domain + url;

        CacheMode cacheMode;
        // The seven device-auth, free-package, login v1/v2, newest-app, auth-code and register
        // paths are never cached; every other path gets the cached copy first and then a network
        // request.
        if (!url.equals(ApiConfig.AuthPaths.deviceAuthPath)
                && !url.equals(ApiConfig.AuthPaths.freePkgListPath)
                && !url.equals(ApiConfig.AuthPaths.userLoginV1Path)
                && !url.equals(ApiConfig.AuthPaths.userLoginV2Path)
                && !url.equals(ApiConfig.AppPaths.appNewestPath)
                && !url.equals(ApiConfig.AuthPaths.authCodePath)
                && !url.equals(ApiConfig.AuthPaths.userRegisterPath)) {
            cacheMode = CacheMode.FIRST_CACHE_THEN_REQUEST;
        } else {
            cacheMode = CacheMode.NO_CACHE;
        }

        // Unencrypted responses use cacheMaxAge, 2 × 60 × 60 × 1000 = 7,200,000 ms (two hours);
        // encrypted ones use -1.
        long m = !encrypted ? cacheMaxAge : -1;
        // Tagged with the path and handed to CachingStringCallback together with the encrypted
        // flag, path, domain and params.
        OkGo.post(postUrl)
                .params(paramsData)
                .tag(url)
                .headers("host", domain)
                .cacheMode(cacheMode)
                .cacheTime(m)
                .execute(new CachingStringCallback(encrypted, stringCallback, url, domain, paramsData));
    }
}
