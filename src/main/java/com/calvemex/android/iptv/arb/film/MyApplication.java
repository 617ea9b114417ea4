/*
 * Handles process-wide startup. onCreate publishes the instance, then initializeApp sets up
 * utilities, the OAID library, logging, the device identifiers and cipher key material in
 * AppConstants, and the device id loader. After that it starts analytics and the image loader,
 * resets the resource configuration, resolves a background drawable from manifest meta-data, and
 * starts the HTTP client, the greenDAO session and crash reporting. Finally it blanks two cached
 * preferences. Other code reaches shared state through the static fields, which stay null or at
 * their defaults until onCreate has run.
 */
package com.calvemex.android.iptv.arb.film;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import app.util.UtilsFacade;
import app.cache.ApkNameHelper;
import app.cache.EncryptUtil;
import app.device.oaid.DeviceIdLoader;
import app.common.DeviceInfoUtil;
import app.common.device.CpuUtil;
import app.common.device.NetworkUtil;
import app.prefs.SharedPrefs;
import app.config.AppConstants;
import app.config.AppKeyHolder;
import app.db.CacheDaoMaster;
import app.db.CacheDaoSession;
import app.db.CacheOpenHelper;
import app.http.HttpClientHelper;
import app.iptv.core.AppCallback;
import app.log.AppLogger;
import app.log.LogConfig;

import com.android.jov.tv.R;
import com.bun.miitmdid.core.JLibrary;
import com.calvemex.android.model.updata_model;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.Locale;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class MyApplication extends MultiDexApplication {
    public static updata_model updateModel;
    /**
     * Set first in onCreate; initAesConfig and initImageLoader read it, and getInstance returns
     * null before that.
     */
    public static MyApplication instance;
    public static boolean initialized = false;
    /**
     * Drawable id found by loadBackgroundIcon; stays 0 if no field matches or the lookup fails.
     */
    public static int iconResId;
    public static CacheDaoSession daoSession;
    public static String userAgent;
    public static String baseUrl;
    public static String appKey;
    public static String channelId;
    /**
     * Read by MyService.connectIot, which starts no new connection task while this is true.
     */
    public static boolean iotConnected = false;

    public static MyApplication getInstance() {
        return instance;
    }

    public static CacheDaoSession getDaoSession() {
        return daoSession;
    }

    public final void loadBackgroundIcon() {
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // 获取 meta-data 中 name="app_bg" 的值
            String appBgUrl = bundle.getString("app_bg");

            // 通过反射获取R.drawable类中的所有字段
            Field[] fields = R.drawable.class.getFields();
            for (Field field : fields) {
                // 检查字段名称是否与app_bg的文件名匹配
                if (field.getName().equals(appBgUrl.substring(appBgUrl.lastIndexOf("/") + 1, appBgUrl.lastIndexOf(".")))) {
                    // 获取字段值并保存
                    iconResId = (int) field.get(R.drawable.class.newInstance());
                    break;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void initJLibrary() {
        //初始化获取OAID参数
        try {
            JLibrary.InitEntry(this);
            System.out.println("init success");
        } catch (Exception e) {
            // Failures are only printed; startup goes on without the library.
            System.out.println("init exec " + e.getMessage());
        }
    }

    public final void initAesConfig() {
        AppConstants.productId = DeviceInfoUtil.getProductId(this);
        AppConstants.macAddress = NetworkUtil.getMac();
        AppConstants.wifiMacAddress = NetworkUtil.getWifiMac();
        AppConstants.imei = ApkNameHelper.getImei(instance);
        AppConstants.cpuId = CpuUtil.getCpuId(instance);
        // Caps the CPU id at 32 characters.
        if (AppConstants.cpuId.length() > 32) {
            AppConstants.cpuId = AppConstants.cpuId.substring(0, 32);
        }
        AppConstants.cpuKey = CpuUtil.getCpuKey();
        AppConstants.aesAlgorithm = "AES";
        AppConstants.aesTransformation = "AES/ECB/PKCS5Padding";
        // The key is the uppercase MD5 of the MAC address, or of a fixed string when no MAC is
        // reported, so it follows whatever MAC the device reports.
        if (AppConstants.macAddress == null || AppConstants.macAddress.equals("")) {
            AppConstants.aesKey = EncryptUtil.md5("PLACEHOLDER_KEY_SEED").toUpperCase(Locale.ENGLISH);
        } else {
            AppConstants.aesKey = EncryptUtil.md5(AppConstants.macAddress).toUpperCase(Locale.ENGLISH);
        }
        // Takes the 16 characters from index 8 to 23 of the MD5 of vodKeySource.
        AppConstants.vodKey = EncryptUtil.md5(AppConstants.vodKeySource).substring(8, 24);
        AppLogger.print("AesKey=***  AesAlgorithm=" + AppConstants.aesAlgorithm + "  AesIv=" + AppConstants.aesTransformation);
        AppLogger.log("dmac=" + AppConstants.macAddress + "  dwifimac=" + AppConstants.wifiMacAddress +
                "  dimei=" + AppConstants.imei + "  dcpuid=" + AppConstants.cpuId + "  dcpukey=" + AppConstants.cpuKey + ",vod_key=***");
        // Below API 29 the legacy key mirrors the main key; on newer systems it keeps whatever
        // value it already had.
        if (Build.VERSION.SDK_INT < 29) {
            AppConstants.legacyAesKey = AppConstants.aesKey;
        }
    }

    public final void initRequestQueue() {
        LogConfig.Builder logBuilder = LogConfig.builder();
        logBuilder.setTag("happtv_table");
        logBuilder.setShowThreadInfo(false);
        logBuilder.setMethodCount(2);
        logBuilder.setMethodOffset(7);
        LogConfig logConfig = logBuilder.build();
        AppLogger.post(new AppCallback(MyApplication.this, logConfig));
    }

    public final void initGreenDao() {
        // Opens, creating if needed, the writable database hlys.db; daoSession stays null until
        // this runs, so DAO users must come after onCreate.
        DatabaseOpenHelper helper = new CacheOpenHelper(this, "hlys.db", null);
        CacheDaoMaster cacheDaoMaster = new CacheDaoMaster(helper.getWritableDb());
        daoSession = cacheDaoMaster.newSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initializeApp because initAesConfig passes instance to the IMEI and
        // CPU-id helpers.
        instance = this;
        initializeApp();
        MobclickAgent.setScenarioType(instance, MobclickAgent.EScenarioType.E_UM_NORMAL); //友盟统计注册
        initImageLoader(getInstance());
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        // Applies a Configuration reset by setToDefaults to the app Resources, keeping the current
        // display metrics, before the drawable lookup and later resource use.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        loadBackgroundIcon();
        //请求
        HttpClientHelper.initHttpClient(MyApplication.this, false);
        initGreenDao();
        CrashReport.initCrashReport(getApplicationContext(), AppKeyHolder.appKey, false);   //腾讯日志系统
        Log.e("hxl", "Application onCreate");
        // Both keys are emptied on every process start, so those cached values never carry over
        // from an earlier run.
        SharedPrefs.put(getApplicationContext(), "vod_category", "");
        SharedPrefs.put(getApplicationContext(), "vod_stream", "");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    public static void initImageLoader(Context context) {
        // Decode threads run at priority 3 (MIN_PRIORITY 1 plus 2), memory keeps one size per
        // image, disk files get MD5 names in a 50 MiB (52,428,800-byte) cache, and LIFO queueing
        // loads the newest request first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.MIN_PRIORITY + 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    private void initializeApp() {
        UtilsFacade.init(this);
        initJLibrary();
        initRequestQueue();
        initAesConfig();
        DeviceIdLoader.loadDeviceId(this);
    }
}
