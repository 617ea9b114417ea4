/*
 * Static configuration: server urls, a channel id, an update flag, an app secret and cache paths.
 * The endpoint urls are concatenated from baseUrl when the class initialises, so later changes to
 * baseUrl leave them unchanged.
 */
package app.iptv.core;

import com.calvemex.android.iptv.arb.film.MyApplication;

public class AppConfig {

    public static String cachedToken;
    public static String apiBaseUrl = "http://api.example/";
    public static String baseUrl = apiBaseUrl;
    public static String channelId = "0";
    public static boolean autoUpdate = true;
    public static String appSecret = "YOUR_APP_SECRET";

    public static String updateUrl = "http://update.example/api/hlys/appnewest";
    public static String videoDetailsUrl = baseUrl + "api/hlys/videodetails?";
    public static String boxIndexUrl = baseUrl + "api/hlys/v1/boxindex";
    public static String liveListUrl = baseUrl + "api/hlys/boxlivelist?";
    public static String vodListUrl = baseUrl + "api/hlys/boxvodlist?";


    /**
     * Both cache paths call MyApplication.getInstance() during class initialisation, so the
     * application instance must exist before AppConfig is first touched.
     */
    public static final String liveCachePath = MyApplication.getInstance().getCacheDir().getAbsolutePath()
            + "/just90005";
    public static final String allListCachePath = MyApplication.getInstance().getCacheDir().getAbsolutePath()
            + "/AllList90005";
}
