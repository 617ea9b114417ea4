package app.config;

import android.os.Environment;

/**
 * App-wide values. The device values and derived keys are set by MyApplication at start; the
 * keys and paths with an initial value are read only.
 */
public class AppConstants {
    public static String productId;
    public static String macAddress;
    public static String wifiMacAddress;
    public static String imei;
    public static String cpuId;
    public static String cpuKey;
    public static String deviceId;
    public static String fallbackId;

    public static String aesAlgorithm;
    public static String aesTransformation;
    public static String aesKey;
    public static String legacyAesKey;
    public static String vodKey;
    public static String vodKeySource = "PLACEHOLDER_VOD_KEY";
    /** At least 10 characters: EncryptUtil keys on characters 4 to 9. */
    public static String secret = "PLACEHOLDER_SECRET";
    /** AES key (16 characters) of the encrypted server replies (HttpClientHelper.requestWithCache). */
    public static String decryptKey = "PLACEHOLDER_KEY1";
    /** AES key (16 characters) of the cached JSON files read by CacheFileReader. */
    public static String cryptoKey = "PLACEHOLDER_KEY2";

    public static String storageRoot = Environment.getExternalStorageDirectory().getPath();
    public static String storageDir = storageRoot;

    /** The adult-content password of the Fourteen catalogue, and the settings lock password. */
    public static String crPassword;
    public static String lockPassword;
}
