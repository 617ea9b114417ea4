/*
 * Holds the app's endpoint settings as public static, non-final strings grouped by server: URL
 * schemes, bare host names, complete external URLs, path fragments for the auth, content, listing
 * and CMS endpoints, and query pieces for the panel's player_api.php. Two maps hang off this
 * config, hostDefaults and errorMessages. Each map is built once, when its holder class
 * initialises, and reads the host and path fields at that moment, so reassigning a field later
 * leaves those maps' keys unchanged.
 */
package app.config;

import java.util.Map;

public class ApiConfig {

    public static String httpsScheme = "https://";
    public static String httpScheme = "http://";
    /**
     * Copies httpScheme's value at class initialisation, so reassigning httpScheme afterwards
     * leaves API_TYPE unchanged; switching schemes means assigning API_TYPE itself, for example to
     * httpsScheme.
     */
    public static String API_TYPE = httpScheme;

    public static class ServerHosts {

        public static String sviStudioHost = "18.stream.example";
        public static String playbackListUrl = "http://203.0.113.20:12580/playbacklist";

        public static String bauHost = "bau.cdn.example";
        public static String updHost = "upd.cdn.example";
        public static String dataHost = "data.cdn.example";
        public static String addHost = "add.cdn.example";
        public static String listHost = "list.catalog.example";
        /**
         * "host:port" of the IPTV panel (player_api.php, /movie/, /series/); liveHost is the same
         * panel without the port, where live streams are served on port 8880.
         */
        public static String apiHost = "panel.iptv.example:8080";
        public static String liveHost = "panel.iptv.example";

        /**
         * Declared after the five hosts it reads, so the HostDefaults constructor sees their
         * values. If it were moved above them, static init order would hand it nulls, and the five
         * puts would collapse into one null key.
         */
        public static Map<String, String> hostDefaults = new HostDefaults();
    }

    public static class ExternalApis {
        public static String vodListUrl = "http://api.vod.example/api14/vod/lists";
        public static String vodDetailUrl = "http://api.vod.example/api14/vod/detail";
        /**
         * Ends in "?id=", so the source id is appended directly, as in sourceUrl + "42".
         */
        public static String sourceUrl = "http://203.0.113.10:8802/v/source?id=" ;
    }

    public static class JoytvAuthPaths {

        public static String deviceAuthPath = "/api/joytv/v1/deviceauth?";
        public static String freePkgListPath = "/api/hlys/v1/freepkglist?";
        public static String userRegisterPath = "/api/joytv/v1/userregister?";
        public static String userLoginV1Path = "/api/joytv/v1/userlogin?";
        public static String userLoginV2Path = "/api/joytv/v2/userlogin?";
        public static String authCodePath = "/api/joytv/v1/authcode?";
        public static String iotAuthPath = "/api/joytv/v1/iotauth?";
        public static String userAuthPath = "/api/joytv/v1/userauth" ;
    }

    /** The same fields as JoytvAuthPaths, under the name most callers use. */
    public static class AuthPaths extends JoytvAuthPaths {
    }

    public static class JoytvPaths {
        public static String indexPath = "/api/joytv/v1/index?";
        public static String vodListPath = "/api/joytv/v1/vodlist?";
        public static String videoDetailsPath = "/api/joytv/v1/videodetails?";
        public static String liveListPath = "/api/joytv/v1/livelist?";
        public static String appNewestPath = "/api/joytv/v1/appnewest?";
        public static String adListPath = "/api/joytv/v1/adlist?";
    }

    /** The same fields as JoytvPaths, under the names some callers use. */
    public static class ApiPaths extends JoytvPaths {
    }

    /**
     * Another alias of JoytvPaths. Static fields are not copied into subclasses, so
     * AppPaths.indexPath, ApiPaths.indexPath and JoytvPaths.indexPath are one field, and assigning
     * through any of these names changes all three.
     */
    public static class AppPaths extends JoytvPaths {
    }

    public static class JoytvRevPaths {
        public static String revCatePath = "/api/joytv/v1/revcatelist?";
        public static String revClientPath = "/api/joytv/v1/revclilist?";
        public static String revDatePath = "/api/joytv/v1/revdatelist?";
    }

    public static class CmsPaths {
        public static String authTokenPath = "/cms-auth/oauth/token";
        public static String sourceListPath = "/cms-resource/crawl2/list/source";
        public static String sourceMenuTypePath = "/cms-resource/crawl2/menu/source/type?";
        public static String sourceListTypePath = "/cms-resource/crawl2/list/source/type?";
        public static String sourceIdPath = "/cms-resource/crawl2/id/source?";
        public static String sourceClassifyPath = "/cms-resource/crawl2/menu/source/type/classify?";
        public static String sourcePinyinPath = "/cms-resource/crawl2/list/source/pinyin?";
    }

    /**
     * The pieces are concatenated in order, with values in between: xtreamApiPath + usernameParam
     * + "u" + passwordParam + "p" + actionParam + getLiveStreamsAction gives
     * "/player_api.php?username=u&password=p&action=get_live_streams". Every parameter after the
     * first already starts with "&".
     */
    public static class XtreamApi {
        public static String xtreamApiPath = "/player_api.php?";
        public static String usernameParam = "username=";
        public static String passwordParam = "&password=";
        public static String actionParam = "&action=";
        public static String categoryIdParam = "&category_id=";
        public static String vodIdParam = "&vod_id=";
        public static String seriesIdParam = "&series_id=";
        public static String streamIdParam = "&stream_id=";
        public static String seriesPathPrefix = "/series/";
        public static String timeshiftPathPrefix = "/timeshift/";
        public static String getLiveCategoriesAction = "get_live_categories";
        public static String getLiveStreamsAction = "get_live_streams";
        public static String getVodCategoriesAction = "get_vod_categories";
        public static String getVodStreamsAction = "get_vod_streams";
        public static String getVodInfoAction = "get_vod_info";
        public static String getSeriesCategoriesAction = "get_series_categories";
        public static String getSeriesAction = "get_series";
        public static String getSeriesInfoAction = "get_series_info";
        public static String getSimpleDataTableAction = "get_simple_data_table";
    }

    public static class ErrorMessages {
        /**
         * Keyed by the path fragments above plus the literal keys "IP" and "JSON".
         */
        public static Map<String, String> errorMessages = new ErrorMessageMap();
    }
}
