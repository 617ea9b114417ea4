package app.cache;

import android.text.TextUtils;

import app.config.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class CacheFileReader {

    public static String readCachedJson(String cacheName) {
        String jsonData = "";
        // 文件名为缓存名加后缀
        String fileName = cacheName + jsonSuffix;

        try {
            File destFile = new File(cacheDir, fileName);
            // 文件不存在直接返回null
            if (!destFile.exists()) return null;
            FileInputStream fi = new FileInputStream(destFile);
            InputStreamReader ir = new InputStreamReader(fi);
            BufferedReader bufferedReader = new BufferedReader(ir);
            jsonData = bufferedReader.readLine();
            bufferedReader.close();
            ir.close();
            fi.close();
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
    // 缓存文件后缀
    public static String jsonSuffix = ".json";
    // 缓存目录
    public static String cacheDir = AppConstants.storageDir + "/JCacheFile";
}
