package app.cache;

import android.os.Build;

import app.digest.core.codec.hash.HashUtil;
import app.config.AppConstants;

import app.vendor.common.util.crypto.CryptoUtil;

import org.apache.commons.codec.binary.Base64;

public class EncryptUtil {

    // 16-character key derived from the app secret and the device model.
    public static String deviceKey() {
        return HashUtil.hash(AppConstants.secret.substring(4, 10) + "errorstr" + Build.MODEL).substring(8, 24);
    }

    public static String keyFor(String key32) {
        return HashUtil.hash(AppConstants.secret.substring(4, 10) + "errorstr" + key32).substring(8, 24);
    }

    public static String encryptWithKey(String plaintext, String key) {
        String k = keyFor(key);
        byte[] encrypted = CryptoUtil.encrypt(plaintext.getBytes(), k.getBytes(), k.getBytes());
        return new String(Base64.encodeBase64(encrypted));
    }

    public static String encrypt(String plaintext) {
        return CryptoUtil.encrypt(plaintext, deviceKey(), deviceKey(), "utf8");
    }
}
