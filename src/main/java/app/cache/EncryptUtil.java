package app.cache;

import android.os.Build;

import app.config.AppConstants;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashing is MD5 as lowercase hex. Encryption is AES/ECB/PKCS5Padding with the key's UTF-8 bytes
 * as the AES key (16, 24 or 32 characters); encrypted text is standard Base64 of the cipher
 * bytes, and plain text is UTF-8.
 */
public class EncryptUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String md5(String text) {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return cipher(Cipher.ENCRYPT_MODE, data, key);
    }

    public static String encrypt(String plaintext, String key) {
        return new String(Base64.encodeBase64(encrypt(plaintext.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }

    /**
     * Returns "" when the text is not Base64 AES under this key.
     */
    public static String decrypt(String base64, String key) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, Base64.decodeBase64(base64), key.getBytes(StandardCharsets.UTF_8));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static byte[] decode(String base64) {
        return Base64.decodeBase64(base64);
    }

    private static byte[] cipher(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // 16-character key derived from the app secret and the device model.
    public static String deviceKey() {
        return md5(AppConstants.secret.substring(4, 10) + "errorstr" + Build.MODEL).substring(8, 24);
    }

    public static String keyFor(String key32) {
        return md5(AppConstants.secret.substring(4, 10) + "errorstr" + key32).substring(8, 24);
    }

    public static String encryptWithKey(String plaintext, String key) {
        String k = keyFor(key);
        byte[] encrypted = encrypt(plaintext.getBytes(), k.getBytes());
        return new String(Base64.encodeBase64(encrypted));
    }

    // Replies of HttpClientHelper.requestEncrypted are AES under deviceKey(); this gives the
    // plain JSON their callbacks parse.
    public static String encrypt(String plaintext) {
        return decrypt(plaintext, deviceKey());
    }
}
