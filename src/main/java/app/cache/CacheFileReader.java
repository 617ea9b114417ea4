/*
 * Supplies decrypted category JSON from a local file cache and fetches the file from the data host
 * the first time it is needed. readCachedJson builds the path from cacheDir and jsonSuffix and
 * calls download only when the file is missing, then reads and decrypts what is stored. The
 * download blocks, so it must stay off the main thread.
 */
package app.cache;

import android.text.TextUtils;

import app.config.ApiConfig;
import app.config.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CacheFileReader {

    /**
     * Returns null when the file is missing and the host has none. Returns an empty string when
     * the first line is empty or reading fails; an IOException thrown by download also ends in the
     * catch and gives an empty string. Otherwise it returns the decrypted text.
     */
    public static String readCachedJson(String cacheName) {
        String jsonData = "";
        // 文件名为缓存名加后缀
        String fileName = cacheName + jsonSuffix;

        try {
            File destFile = new File(cacheDir, fileName);
            // 文件不存在时先从数据服务器下载，服务器也没有则返回null
            if (!destFile.exists() && !download(cacheName, destFile)) return null;
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(destFile)))) {
                // Only the first line is read, so the stored encrypted text must fit on a single
                // line.
                jsonData = bufferedReader.readLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 缓存内容为加密文本，解密后还原引号
        if (!TextUtils.isEmpty(jsonData)) {
            String raw = EncryptUtil.decrypt(jsonData, AppConstants.cryptoKey);

            return raw.replaceAll("&quot;", "\"");
        }else
            return jsonData;
    }
    /**
     * Fetches the file of a category from the data host's vod list, kept as sent (the encrypted
     * JSON). Blocking, so it runs on the loaders' pool thread. False when the host has none.
     */
    public static boolean download(String cacheName, File destFile) throws IOException {
        String host = ApiConfig.ServerHosts.hostDefaults.get(ApiConfig.ServerHosts.dataHost);
        // A non-empty mapped host gives the plain-HTTP scheme plus that host. Otherwise the secure
        // scheme is used with dataHost itself. For example, cacheName "12" ends the URL with
        // vodListPath + "id=12".
        String url = (TextUtils.isEmpty(host) ? ApiConfig.httpsScheme + ApiConfig.ServerHosts.dataHost : ApiConfig.httpScheme + host)
                + ApiConfig.JoytvPaths.vodListPath + "id=" + cacheName;
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            return false;
        }
        // Creates cacheDir on the first download, because FileOutputStream cannot create missing
        // parent directories.
        destFile.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(destFile);
        try {
            out.write(response.body().bytes());
        } finally {
            out.close();
        }
        return true;
    }

    // 缓存文件后缀
    public static String jsonSuffix = ".json";
    // 缓存目录
    public static String cacheDir = AppConstants.storageDir + "/JCacheFile";
}
