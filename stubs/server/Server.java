/*
 * Stand-in for the app's backends, none of which can be had here:
 * - the IPTV panel's player_api.php (account check, live/VOD/series categories and lists, VOD and
 *   series details, EPG) and the live, movie, series and timeshift stream URLs it hands out;
 * - the data/update hosts' /api/joytv/v1 API (adlist, appnewest, videodetails, vodlist, userauth heartbeat,
 *   iotauth), whose replies the app decrypts, and the update APK;
 * - the catalogue hosts: /cms-auth/oauth/token, /cms-resource/crawl2/..., the api14 vod
 *   lists/detail, the /v/source play-address service and the playbacklist catch-up list;
 * - the subtitle file host's /srtfile/<grade>_<lang>.srt.
 * Every reply is built from stubs/server/data.json and the request. It listens on a free loopback
 * port: Server s = Server.start(); Server.pointAppAt(s.hostPort()); ... s.stop();
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.cache.EncryptUtil;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.listeners.PingTask;
import app.player.Player1SearchThread;
import app.player.activity.PlayerConstants;
import com.ev.player.happy.MyPlayerActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Serves every backend from one HttpServer on a loopback port that the OS picks, building each
 * reply from data.json and the request. Issued CMS tokens and heartbeat sessions live only in
 * memory, so they are lost on stop() and are never shared between two Server instances. Images,
 * update packages, subtitles and media are generated on request rather than stored. handle()
 * parses the query and body into one parameter map, and route() picks the handler by path.
 */
public final class Server {

    public static final String DATA_FILE = "stubs/server/data.json";
    static final String JSON = "application/json; charset=utf-8";
    static final String[] IMAGE_KEYS = {"stream_icon", "cover", "movie_image", "img_url", "icon", "logo"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String hostPort;
    private final Map<String, Long> cmsTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private Server(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        hostPort = "127.0.0.1:" + http.getAddress().getPort();
        System.out.println("Backend stand-in listening on http://" + hostPort);
    }

    public static Server start() throws IOException {
        return new Server(DATA_FILE);
    }

    /** "127.0.0.1:PORT". */
    public String hostPort() {
        return hostPort;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- pointing the app at it

    /** Sets every host field the app reads to this server; call before the app starts. */
    public static void pointAppAt(String hostPort) {
        String base = "http://" + hostPort;
        ApiConfig.ServerHosts.apiHost = hostPort;
        // The app appends ":8880/live/<u>/<p>/<id>.m3u8" to liveHost; the path part keeps that URL on this server.
        ApiConfig.ServerHosts.liveHost = hostPort + "/livehost";
        ApiConfig.ServerHosts.playbackListUrl = base + "/playbacklist";
        ApiConfig.ExternalApis.vodListUrl = base + "/api14/vod/lists";
        ApiConfig.ExternalApis.vodDetailUrl = base + "/api14/vod/detail";
        ApiConfig.ExternalApis.sourceUrl = base + "/v/source?id=";
        PlayerConstants.serverUrl = base + "/v/source?id=";
        PingTask.host = hostPort.substring(0, hostPort.indexOf(':'));
        Player1SearchThread.address = base + "/jsondeamo.php";
        MyPlayerActivity.subtitleBase = base + "/srtfile/";
        for (String domain : new ArrayList<>(ApiConfig.ServerHosts.hostDefaults.keySet())) {
            ApiConfig.ServerHosts.hostDefaults.put(domain, hostPort);
        }
    }

    // ---------------------------------------------------------------- encryption

    /**
     * The one encoding of encrypted replies and of the `key` request param: AES/ECB/PKCS5Padding
     * with the key's UTF-8 bytes, Base64 text (the scheme of app.cache.EncryptUtil).
     */
    static String crypt(String text, String key, boolean encrypt) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (encrypt) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.replace(' ', '+'))), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private Reply json(int code, JsonElement body) {
        return new Reply(code, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply json(JsonElement body) {
        return json(200, body);
    }

    private static Reply text(int code, String body) {
        return new Reply(code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(body, params);
            }
            reply = route(ex.getRequestURI().getRawPath(), params, ex.getRequestHeaders());
        } catch (Exception e) {
            reply = text(500, "error: " + e);
        }
        byte[] body = reply.body;
        int code = reply.code;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && code == 200 && range.startsWith("bytes=") && !reply.type.startsWith("application/json")) {
            int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            if (from >= body.length) {
                code = 416;
                body = new byte[0];
            } else {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                body = Arrays.copyOfRange(body, from, body.length);
                code = 206;
            }
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Reply route(String path, Map<String, String> q, Headers headers) throws Exception {
        if (path.endsWith("/player_api.php")) {
            return json(panel(q));
        }
        switch (path) {
            case "/api/joytv/v1/adlist":
                return text(200, crypt(gson.toJson(adList(q)), AppConstants.decryptKey, true));
            case "/api/joytv/v1/appnewest":
                return text(200, crypt(gson.toJson(appNewest(q)), AppConstants.decryptKey, true));
            case "/api/joytv/v1/videodetails":
                return text(200, crypt(gson.toJson(videoDetails(q)), AppConstants.decryptKey, true));
            case "/api/joytv/v1/vodlist":
                return vodList(q);
            case "/api/joytv/v1/userauth":
            case "/api/joytv/v1/iotauth":
                String model = headers.getFirst("model");
                if (model == null || q.get("key") == null) {
                    return text(400, "model header and key param required");
                }
                // The key param is sealed under a key derived from the utctime header, the reply under one
                // derived from the model header (the app's own derivation, read from the same JVM).
                Map<String, String> fields = new HashMap<>();
                for (String part : crypt(q.get("key"), EncryptUtil.keyFor(headers.getFirst("utctime")), false).split(",")) {
                    int eq = part.indexOf('=');
                    fields.put(part.substring(0, Math.max(eq, 0)), part.substring(eq + 1));
                }
                JsonObject reply = path.endsWith("userauth") ? userAuth(fields) : iotAuth(fields);
                return text(200, crypt(gson.toJson(reply), EncryptUtil.keyFor(model), true));
            case "/cms-auth/oauth/token":
                return cmsToken(q);
            case "/playbacklist":
                return json(playbackList());
            case "/jsondeamo.php":
                return json(dayGuide());
            case "/api14/vod/lists":
                return json(api14List(q));
            case "/api14/vod/detail":
                return json(api14Detail(q));
            case "/v/source":
                return playAddress(q, headers);
            default:
                break;
        }
        if (path.startsWith("/cms-resource/crawl2/")) {
            return cms(path.substring("/cms-resource/crawl2/".length()), q);
        }
        if (path.startsWith("/img/")) {
            return image(path);
        }
        if (path.startsWith("/apk/")) {
            return apk(path.substring(5));
        }
        if (path.startsWith("/srtfile/") && path.endsWith(".srt")) {
            return subtitles(path.substring(9, path.length() - 4));
        }
        return stream(path);
    }

    // ---------------------------------------------------------------- data helpers

    private JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    private JsonArray array(String section, String name) {
        return section(section).getAsJsonArray(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String abs(String path) {
        return path.startsWith("/") ? "http://" + hostPort + path : path;
    }

    /** A copy without the given detail keys, with image paths made absolute. */
    private JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String key : drop) {
            c.remove(key);
        }
        for (String key : IMAGE_KEYS) {
            if (c.has(key) && c.get(key).isJsonPrimitive()) {
                c.addProperty(key, abs(str(c, key)));
            }
        }
        return c;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /** An absent or empty filter takes everything; a "pinyin" filter matches the start of the initials. */
    private static boolean wanted(Map<String, String> q, String param, JsonObject item, String key) {
        String want = q.get(param);
        return "pinyin".equals(param) && want != null ? str(item, key).startsWith(want.toUpperCase()) : wanted(want, str(item, key));
    }

    private static boolean wanted(String want, String actual) {
        return want == null || want.isEmpty() || want.equals(actual);
    }

    /** A positive number param, or the fallback when absent or not a number. */
    private static int number(Map<String, String> q, String key, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(q.get(key)));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // ---------------------------------------------------------------- panel: player_api.php

    private JsonObject user(String username, String password) {
        JsonObject u = find(array("panel", "users"), "username", username == null ? "" : username);
        return u != null && str(u, "password").equals(password) ? u : null;
    }

    private static String status(JsonObject u) {
        String status = str(u, "status");
        if ("Active".equals(status) && Long.parseLong(str(u, "exp_date")) * 1000 < System.currentTimeMillis()) {
            return "Expired";
        }
        return status;
    }

    private JsonElement panel(Map<String, String> q) {
        JsonObject u = user(q.get("username"), q.get("password"));
        if (u == null) {
            JsonObject info = new JsonObject();
            info.addProperty("auth", 0);
            JsonObject reply = new JsonObject();
            reply.add("user_info", info);
            return reply;
        }
        String action = q.getOrDefault("action", "");
        if (action.isEmpty()) {
            return account(u);
        }
        boolean objectReply = action.endsWith("_info") || action.endsWith("epg") || action.endsWith("_table");
        if (!"Active".equals(status(u))) {
            return objectReply ? new JsonObject() : new JsonArray();
        }
        String category = q.get("category_id");
        switch (action) {
            case "get_live_categories":
                return array("panel", "live_categories");
            case "get_vod_categories":
                return array("panel", "vod_categories");
            case "get_series_categories":
                return array("panel", "series_categories");
            case "get_live_streams":
                return streams("live", "live", category);
            case "get_vod_streams":
                return streams("movies", "movie", category);
            case "get_series":
                return streams("series", null, category);
            case "get_vod_info":
                return vodInfo(q.get("vod_id"));
            case "get_series_info":
                return seriesInfo(q.get("series_id"));
            case "get_short_epg":
                return epgReply(q.get("stream_id"), number(q, "limit", 4));
            case "get_simple_data_table":
                return epgReply(q.get("stream_id"), 0);
            default:
                return objectReply ? new JsonObject() : new JsonArray();
        }
    }

    private JsonObject account(JsonObject u) {
        JsonObject info = copy(u);
        info.addProperty("message", str(section("panel"), "message"));
        info.addProperty("auth", 1);
        info.addProperty("status", status(u));
        info.addProperty("active_cons", "0");
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        info.add("allowed_output_formats", formats);
        JsonObject server = new JsonObject();
        String port = hostPort.substring(hostPort.indexOf(':') + 1);
        server.addProperty("url", hostPort.substring(0, hostPort.indexOf(':')));
        server.addProperty("port", port);
        server.addProperty("https_port", port);
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", port);
        server.addProperty("timezone", java.util.TimeZone.getDefault().getID());
        server.addProperty("timestamp_now", System.currentTimeMillis() / 1000);
        server.addProperty("time_now", format("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        JsonObject reply = new JsonObject();
        reply.add("user_info", info);
        reply.add("server_info", server);
        return reply;
    }

    private JsonArray streams(String list, String streamType, String category) {
        JsonArray out = new JsonArray();
        int num = 0;
        for (JsonElement e : array("panel", list)) {
            JsonObject item = e.getAsJsonObject();
            num++;
            if (!wanted(category, str(item, "category_id"))) {
                continue;
            }
            JsonObject c = copy(item, "schedule", "info", "seasons");
            c.addProperty("num", num);
            if (streamType != null) {
                c.addProperty("stream_type", streamType);
                c.addProperty("custom_sid", "");
                c.addProperty("direct_source", "");
            }
            out.add(c);
        }
        return out;
    }

    private JsonObject vodInfo(String vodId) {
        JsonObject movie = find(array("panel", "movies"), "stream_id", String.valueOf(vodId));
        if (movie == null) {
            return new JsonObject();
        }
        JsonObject info = movie.getAsJsonObject("info").deepCopy();
        info.addProperty("name", str(movie, "name"));
        info.addProperty("movie_image", abs(str(movie, "stream_icon")));
        info.addProperty("rating", str(movie, "rating"));
        JsonObject movieData = new JsonObject();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
            movieData.add(key, movie.get(key));
        }
        movieData.addProperty("custom_sid", "");
        movieData.addProperty("direct_source", "");
        JsonObject reply = new JsonObject();
        reply.add("info", info);
        reply.add("movie_data", movieData);
        return reply;
    }

    /** Episodes go out as the panel sends them: a map from season number to that season's episodes. */
    private JsonObject seriesInfo(String seriesId) {
        JsonObject series = find(array("panel", "series"), "series_id", String.valueOf(seriesId));
        if (series == null) {
            return new JsonObject();
        }
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            JsonObject season = s.getAsJsonObject();
            JsonArray list = new JsonArray();
            int number = 0;
            for (JsonElement e : season.getAsJsonArray("episodes")) {
                JsonObject episode = e.getAsJsonObject().deepCopy();
                episode.addProperty("episode_num", ++number);
                episode.add("season", season.get("season_number"));
                episode.addProperty("added", str(series, "last_modified"));
                episode.addProperty("custom_sid", "");
                episode.addProperty("direct_source", "");
                episode.add("info", new JsonObject());
                list.add(episode);
            }
            JsonObject summary = copy(season, "episodes");
            summary.addProperty("episode_count", number);
            summary.addProperty("cover", abs(str(series, "cover")));
            seasons.add(summary);
            episodes.add(str(season, "season_number"), list);
        }
        JsonObject reply = new JsonObject();
        reply.add("seasons", seasons);
        reply.add("info", copy(series, "seasons", "series_id"));
        reply.add("episodes", episodes);
        return reply;
    }

    /** The channel's guide over today and its archive days, one slot per schedule title in turn. */
    private List<JsonObject> guide(JsonObject channel) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray titles = channel.getAsJsonArray("schedule");
        int slot = section("panel").get("epg_slot_minutes").getAsInt() * 60000;
        int days = channel.get("tv_archive_duration").getAsInt();
        boolean archive = channel.get("tv_archive").getAsInt() == 1;
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long end = day.getTimeInMillis() + 86400000L;
        day.add(Calendar.DAY_OF_MONTH, -days);
        SimpleDateFormat time = format("yyyy-MM-dd HH:mm:ss");
        int n = 0;
        for (long start = day.getTimeInMillis(); start < end; start += slot, n++) {
            String title = titles.get(n % titles.size()).getAsString();
            JsonObject e = new JsonObject();
            e.addProperty("id", str(channel, "stream_id") + "-" + start / 1000);
            e.addProperty("epg_id", str(channel, "stream_id"));
            e.addProperty("title", b64(title));
            e.addProperty("lang", "en");
            e.addProperty("start", time.format(new Date(start)));
            e.addProperty("end", time.format(new Date(start + slot)));
            e.addProperty("description", b64(title + " on " + str(channel, "name")));
            e.addProperty("channel_id", str(channel, "epg_channel_id"));
            e.addProperty("start_timestamp", String.valueOf(start / 1000));
            e.addProperty("stop_timestamp", String.valueOf((start + slot) / 1000));
            e.addProperty("now_playing", start <= now && now < start + slot ? 1 : 0);
            e.addProperty("has_archive", archive && start + slot <= now ? 1 : 0);
            out.add(e);
        }
        return out;
    }

    /** The older live player's guide: the request names no channel, so today's programmes of the first one. */
    private JsonObject dayGuide() {
        JsonArray items = new JsonArray();
        String today = format("yyyy-MM-dd").format(new Date());
        for (JsonObject e : guide(array("panel", "live").get(0).getAsJsonObject())) {
            if (str(e, "start").startsWith(today)) {
                JsonObject item = new JsonObject();
                item.addProperty("time", str(e, "start").substring(11, 16));
                item.addProperty("name", new String(Base64.getDecoder().decode(str(e, "title")), StandardCharsets.UTF_8));
                items.add(item);
            }
        }
        JsonObject item = new JsonObject();
        item.add("prgItem", items);
        JsonObject table = new JsonObject();
        table.add("item", item);
        JsonObject reply = new JsonObject();
        reply.add("timeTable", table);
        return reply;
    }

    private JsonObject epgReply(String streamId, int limit) {
        JsonArray listings = new JsonArray();
        JsonObject channel = find(array("panel", "live"), "stream_id", String.valueOf(streamId));
        if (channel != null) {
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject e : guide(channel)) {
                if (limit == 0) {
                    listings.add(e);
                } else if (Long.parseLong(str(e, "stop_timestamp")) > now && listings.size() < limit) {
                    e.remove("has_archive");
                    e.remove("now_playing");
                    listings.add(e);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("epg_listings", listings);
        return reply;
    }

    // ---------------------------------------------------------------- data/update hosts: /api/joytv/v1

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject adList(Map<String, String> q) {
        if (q.getOrDefault("mac", "").isEmpty()) {
            return envelope(1, "mac required");
        }
        JsonObject reply = envelope(0, "ok");
        JsonArray list = new JsonArray();
        for (JsonElement e : array("joytv", "notices")) {
            list.add(copy(e.getAsJsonObject()));
        }
        reply.add("data", list);
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** code -1: up to date; the record's code (0 optional) when newer; 1 (forced) below min_version. */
    private JsonObject appNewest(Map<String, String> q) {
        JsonObject update = find(array("joytv", "updates"), "packname", q.getOrDefault("packname", ""));
        String version = q.getOrDefault("version", "");
        if (update == null || version.isEmpty() || compareVersions(version, str(update, "version")) >= 0) {
            JsonObject reply = envelope(-1, "already the newest version");
            reply.addProperty("version", update == null ? version : str(update, "version"));
            return reply;
        }
        int code = compareVersions(version, str(update, "min_version")) < 0 ? 1 : update.get("code").getAsInt();
        JsonObject reply = envelope(code, "new version");
        reply.addProperty("version", str(update, "version"));
        reply.addProperty("url", abs("/apk/" + str(update, "packname") + "_" + str(update, "version") + ".apk"));
        reply.addProperty("commit", str(update, "commit"));
        return reply;
    }

    private String pad() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append((char) ('a' + random.nextInt(26)));
        }
        return sb.toString();
    }

    /** Episode URLs go out as 8 filler characters, the Base64 URL, 8 filler characters. */
    private JsonObject videoDetails(Map<String, String> q) {
        JsonObject programme = find(array("joytv", "programmes"), "id", q.getOrDefault("id", ""));
        if (programme == null) {
            return envelope(1, "no such programme");
        }
        JsonObject detail = copy(programme, "episodes", "id", "subtitles");
        JsonArray list = new JsonArray();
        for (JsonElement num : programme.getAsJsonArray("episodes")) {
            JsonObject item = new JsonObject();
            item.addProperty("num", num.getAsString());
            item.addProperty("publishid", str(programme, "id") + "_" + num.getAsString());
            item.addProperty("url", pad() + b64(abs("/vod/" + str(programme, "id") + "/" + num.getAsString() + ".mp4")) + pad());
            list.add(item);
        }
        detail.addProperty("untilnum", list.size());
        detail.add("list", list);
        JsonObject reply = envelope(0, "ok");
        reply.add("data", detail);
        return reply;
    }

    /** Heartbeat: the newest session of a user holds the token; an older token gets state 0 (logged in elsewhere). */
    private JsonObject userAuth(Map<String, String> fields) {
        String username = fields.getOrDefault("username", "");
        JsonObject u = find(array("panel", "users"), "username", username);
        if (u == null) {
            return envelope(1, "unknown user");
        }
        String token = fields.getOrDefault("token", "");
        int state = 1;
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(username, token);
        } else {
            String current = sessions.putIfAbsent(username, token);
            if (current != null && !current.equals(token)) {
                state = 0;
            }
        }
        if (!"Active".equals(status(u))) {
            state = 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("state", state);
        JsonObject reply = envelope(0, "ok");
        reply.add("data", body);
        return reply;
    }

    private JsonObject iotAuth(Map<String, String> fields) throws Exception {
        JsonObject iot = section("joytv").getAsJsonObject("iot");
        String cpuId = fields.getOrDefault("cpuid", "");
        boolean known = false;
        for (JsonElement p : iot.getAsJsonArray("packages")) {
            known |= p.getAsString().equals(fields.get("pkg"));
        }
        if (!known || cpuId.isEmpty() || "null".equals(cpuId)) {
            return envelope(1, known ? "cpuid required" : "package not registered");
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(iot, "productSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        StringBuilder secret = new StringBuilder();
        for (byte b : mac.doFinal(cpuId.getBytes(StandardCharsets.UTF_8))) {
            secret.append(String.format("%02x", b));
        }
        JsonObject body = new JsonObject();
        body.addProperty("deviceName", "tv_" + cpuId);
        body.addProperty("deviceSecret", secret.toString());
        body.addProperty("productKey", str(iot, "productKey"));
        body.addProperty("productSecret", str(iot, "productSecret"));
        JsonObject reply = envelope(0, "ok");
        reply.add("data", body);
        return reply;
    }

    /** A category page (specials, lists, filter columns) as the app keeps it in its cache file: AES under cryptoKey. */
    private Reply vodList(Map<String, String> q) throws Exception {
        JsonObject column = find(array("joytv", "columns"), "id", q.getOrDefault("id", ""));
        if (column == null) {
            return text(404, "no such category");
        }
        JsonObject reply = new JsonObject();
        reply.add("data", column);
        String json = gson.toJson(reply).replace("\"iconUrl\":\"/", "\"iconUrl\":\"" + abs("/"));
        return text(200, crypt(json, AppConstants.cryptoKey, true));
    }

    // ---------------------------------------------------------------- catalogue hosts: CMS

    private Reply cmsToken(Map<String, String> q) {
        JsonObject cms = section("cms");
        for (JsonElement e : cms.getAsJsonArray("clients")) {
            JsonObject client = e.getAsJsonObject();
            if ("client_credentials".equals(q.get("grant_type")) && str(client, "client_id").equals(q.get("client_id"))
                    && str(client, "client_secret").equals(q.get("client_secret"))) {
                int seconds = cms.get("token_seconds").getAsInt();
                String token = UUID.randomUUID().toString();
                cmsTokens.put(token, System.currentTimeMillis() + seconds * 1000L);
                JsonObject reply = new JsonObject();
                reply.addProperty("access_token", token);
                reply.addProperty("token_type", "bearer");
                reply.addProperty("expires_in", seconds);
                return json(reply);
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "invalid_client");
        error.addProperty("error_description", "Bad client credentials");
        return json(401, error);
    }

    private Reply cms(String what, Map<String, String> q) {
        Long expiry = cmsTokens.get(q.getOrDefault("access_token", ""));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_token");
            error.addProperty("error_description", "Invalid access token");
            return json(401, error);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array("cms", "items")) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "source").equals(q.get("source")) && wanted(q, "type", item, "type") && wanted(q, "classify", item, "classify")
                    && wanted(q, "pinyin", item, "pinyin") && wanted(q, "id", item, "id")) {
                items.add(item);
            }
        }
        JsonObject body = new JsonObject();
        if (what.startsWith("menu/")) {
            LinkedHashSet<String> names = new LinkedHashSet<>();
            for (JsonObject item : items) {
                names.add(str(item, what.endsWith("classify") ? "classify" : "type"));
            }
            body.add(what.endsWith("classify") ? "classifys" : "types", gson.toJsonTree(names));
        } else if (what.startsWith("list/")) {
            JsonArray modes = new JsonArray();
            for (JsonObject item : slice(items, number(q, "p", 1), number(q, "s", 40))) {
                JsonObject mode = new JsonObject();
                mode.add("id", item.get("id"));
                mode.add("name", item.get("name"));
                mode.addProperty("img_url", abs(str(item, "img_url")));
                modes.add(mode);
            }
            body.addProperty("count", items.size());
            body.add("simple_modes", modes);
        } else if (what.startsWith("id/") && !items.isEmpty()) {
            JsonObject item = items.get(0);
            JsonObject mode = new JsonObject();
            mode.add("info", copy(item, "episodes", "source", "id", "pinyin", "type"));
            JsonArray episodes = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("episodes")) {
                JsonObject episode = e.getAsJsonObject().deepCopy();
                JsonObject url = new JsonObject();
                url.addProperty("url", abs("/cms/play/" + str(item, "id") + "/" + str(episode, "vid") + ".mp4"));
                JsonArray urls = new JsonArray();
                urls.add(url);
                episode.add("urls", urls);
                episodes.add(episode);
            }
            mode.add("episodes", episodes);
            JsonArray modes = new JsonArray();
            modes.add(mode);
            body.add("detail_modes", modes);
        } else {
            return json(envelope(10004, "not found"));
        }
        JsonObject reply = envelope(10000, "success");
        reply.add("data", body);
        return json(reply);
    }

    // ---------------------------------------------------------------- catalogue hosts: api14, play address, playbacklist

    private JsonObject api14List(Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array("api14", "items")) {
            JsonObject item = e.getAsJsonObject();
            if (wanted(q, "type", item, "tpye1") && wanted(q, "classify", item, "classify") && wanted(q, "pinyin", item, "name_index")
                    && (!q.containsKey("cr") || item.get("cr").getAsBoolean())) {
                items.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : slice(items, number(q, "page", 1), number(q, "size", 50))) {
            list.add(copy(item, "details", "cr"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("code", 10000);
        reply.addProperty("msg", "ok");
        reply.addProperty("count", String.valueOf(items.size()));
        reply.add("list", list);
        return reply;
    }

    private String api14PlayUrl(JsonObject item, String vid) {
        return abs("/api14/play/" + str(item, "id") + "/" + vid + ".mp4");
    }

    /** The detail; it also carries the type tree, since the app reads the same reply as its type list. */
    private JsonObject api14Detail(Map<String, String> q) {
        JsonObject item = find(array("api14", "items"), "id", q.getOrDefault("id", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("success", item != null);
        reply.addProperty("code", item != null ? 10000 : 10004);
        reply.addProperty("msg", item != null ? "ok" : "not found");
        if (item != null) {
            JsonObject body = copy(item, "details", "cr");
            JsonArray details = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("fid", str(item, "id"));
                d.addProperty("url", str(item, "url"));
                d.addProperty("yuan", api14PlayUrl(item, str(d, "vid")));
                d.addProperty("state", "1");
                d.addProperty("count", String.valueOf(item.getAsJsonArray("details").size()));
                details.add(d);
            }
            body.add("details", details);
            body.add("types", array("api14", "types"));
            reply.add("data", body);
        }
        return reply;
    }

    /** id = "<source url>,<vid>,0,<quality>"; the reply carries the address as an escaped JSON string. */
    private Reply playAddress(Map<String, String> q, Headers headers) {
        JsonObject inner = new JsonObject();
        String[] id = q.getOrDefault("id", "").split(",");
        JsonObject item = id.length == 4 ? find(array("api14", "items"), "url", id[0]) : null;
        JsonObject detail = item == null ? null : find(item.getAsJsonArray("details"), "vid", id[1]);
        if (headers.getFirst("token") == null || headers.getFirst("time") == null) {
            inner.addProperty("error", 401);
            inner.addProperty("message", "token and time headers required");
        } else if (detail == null) {
            inner.addProperty("error", 404);
            inner.addProperty("message", "unknown source");
        } else {
            JsonObject source = new JsonObject();
            source.addProperty("url", api14PlayUrl(item, id[1]) + "?quality=" + id[3] + "&expires=" + (System.currentTimeMillis() / 1000 + 3600));
            source.addProperty("quality", Integer.parseInt(id[3]));
            source.addProperty("front_start_duration", 0);
            source.addProperty("front_duration", 0);
            source.addProperty("tail_duration", 0);
            source.addProperty("tail_end_duration", 0);
            JsonObject body = new JsonObject();
            body.add("subtitles", new JsonArray());
            body.add("qualities", gson.toJsonTree(new int[]{detail.get("vq").getAsInt()}));
            body.add("video_soruce", source);
            inner.addProperty("error", 0);
            inner.addProperty("message", "ok");
            inner.add("data", body);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("result", gson.toJson(inner));
        return json(reply);
    }

    /** Archived programmes of the region's channels, newest first. */
    private JsonObject playbackList() {
        JsonObject playback = section("playback");
        JsonArray content = new JsonArray();
        SimpleDateFormat stamp = format("yyyyMMddHHmm");
        for (JsonElement id : playback.getAsJsonArray("stream_ids")) {
            JsonObject channel = find(array("panel", "live"), "stream_id", id.getAsString());
            if (channel == null || channel.get("tv_archive").getAsInt() != 1) {
                continue;
            }
            JsonArray epg = new JsonArray();
            List<JsonObject> guide = guide(channel);
            for (int i = guide.size() - 1; i >= 0; i--) {
                JsonObject e = guide.get(i);
                if (e.get("has_archive").getAsInt() == 1) {
                    JsonObject entry = new JsonObject();
                    entry.add("name", e.get("title"));
                    entry.add("startime", e.get("start"));
                    entry.add("endtime", e.get("end"));
                    long start = Long.parseLong(str(e, "start_timestamp")) * 1000;
                    entry.addProperty("playurl", abs("/playback/" + id.getAsString() + "/" + stamp.format(new Date(start)) + ".ts"));
                    epg.add(entry);
                }
            }
            JsonObject c = new JsonObject();
            c.add("channelname", channel.get("name"));
            c.add("epglist", epg);
            content.add(c);
        }
        JsonObject reply = new JsonObject();
        reply.add("region", playback.get("region"));
        reply.add("content", content);
        return reply;
    }

    // ---------------------------------------------------------------- files: images, APK, streams

    private static Reply image(String path) throws IOException {
        // Every image is generated: a 64x36 PNG in one flat colour taken from the hash of the
        // path, with a 2-pixel white frame. The same path therefore always yields the same
        // picture, and no picture from the data is ever served.
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(path.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) {
                img.setRGB(x, y, (x < 2 || y < 2 || x > 61 || y > 33) ? 0xFFFFFF : color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private Reply apk(String name) throws IOException {
        for (JsonElement e : array("joytv", "updates")) {
            JsonObject update = e.getAsJsonObject();
            if (name.equals(str(update, "packname") + "_" + str(update, "version") + ".apk")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The package is a zip holding only a text manifest, with no Android manifest or
                // code, so the Android package installer cannot parse or install it. It only
                // stands in for a real APK, for downloading and for the resume path.
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                    zip.write(("Manifest-Version: 1.0\nPackage: " + str(update, "packname") + "\nVersion: "
                            + str(update, "version") + "\n").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new Reply(200, "application/vnd.android.package-archive", bytes.toByteArray());
            }
        }
        return text(404, "no such package");
    }

    private boolean activeUser(String username, String password) {
        JsonObject u = user(username, password);
        return u != null && "Active".equals(status(u));
    }

    private boolean episodeExists(String id) {
        for (JsonElement s : array("panel", "series")) {
            for (JsonElement season : s.getAsJsonObject().getAsJsonArray("seasons")) {
                if (find(season.getAsJsonObject().getAsJsonArray("episodes"), "id", id) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An archived start: the channel keeps an archive and the time lies within its archive days. */
    private boolean archived(String streamId, String start, String pattern) {
        JsonObject channel = find(array("panel", "live"), "stream_id", streamId);
        try {
            long t = format(pattern).parse(start).getTime();
            long now = System.currentTimeMillis();
            return channel != null && channel.get("tv_archive").getAsInt() == 1 && t < now
                    && t > now - (channel.get("tv_archive_duration").getAsInt() + 1) * 86400000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * An SRT file for "<programme id>_<episode>_<lang>" (the player's grade is the episode's publishid):
     * the programme's subtitle lines in that language, 5 s a cue; 404 when none match.
     */
    private Reply subtitles(String name) {
        for (JsonElement e : array("joytv", "programmes")) {
            JsonObject programme = e.getAsJsonObject();
            JsonObject langs = programme.getAsJsonObject("subtitles");
            for (JsonElement num : programme.getAsJsonArray("episodes")) {
                String grade = str(programme, "id") + "_" + num.getAsString() + "_";
                if (!name.startsWith(grade) || langs == null || !langs.has(name.substring(grade.length()))) {
                    continue;
                }
                StringBuilder srt = new StringBuilder();
                JsonArray lines = langs.getAsJsonArray(name.substring(grade.length()));
                for (int i = 0; i < lines.size(); i++) {
                    srt.append(String.format("%d\n00:%02d:%02d,000 --> 00:%02d:%02d,000\n%s\n\n",
                            i + 1, i * 5 / 60, i * 5 % 60, (i + 1) * 5 / 60, (i + 1) * 5 % 60, lines.get(i).getAsString()));
                }
                return text(200, srt.toString());
            }
        }
        return text(404, "no subtitles for " + name);
    }

    /**
     * Stream URLs it hands out: [/live|/movie|/series]/u/p/id.ext, /u/p/id, /timeshift/u/p/minutes/
     * yyyy-MM-dd:HH-mm/id.ts, /playback/id/yyyyMMddHHmm.ts, /vod/id/num.mp4, /api14/play/id/vid.mp4,
     * /cms/play/id/vid.mp4. A .m3u8 gets a playlist of one segment, anything else a small TS file.
     */
    private Reply stream(String path) {
        List<String> p = new ArrayList<>(Arrays.asList(path.substring(1).split("/")));
        for (String kind : new String[]{"live", "movie", "series", "timeshift"}) {
            int at = p.indexOf(kind);
            if (at >= 0) {
                p = p.subList(at, p.size());
                break;
            }
        }
        String last = p.get(p.size() - 1);
        String id = last.contains(".") ? last.substring(0, last.lastIndexOf('.')) : last;
        if (p.size() == 3 && !"vod".equals(p.get(0)) && !"playback".equals(p.get(0))) {
            p.add(0, "live");
        }
        boolean ok;
        switch (p.get(0)) {
            case "live":
                ok = p.size() == 4 && activeUser(p.get(1), p.get(2)) && find(array("panel", "live"), "stream_id", id) != null;
                break;
            case "movie":
                ok = p.size() == 4 && activeUser(p.get(1), p.get(2)) && find(array("panel", "movies"), "stream_id", id) != null;
                break;
            case "series":
                ok = p.size() == 4 && activeUser(p.get(1), p.get(2)) && episodeExists(id);
                break;
            case "timeshift":
                ok = p.size() == 6 && activeUser(p.get(1), p.get(2)) && archived(id, p.get(4), "yyyy-MM-dd:HH-mm");
                break;
            case "playback":
                ok = p.size() == 3 && archived(p.get(1), id, "yyyyMMddHHmm");
                break;
            case "vod":
                JsonObject programme = p.size() == 3 ? find(array("joytv", "programmes"), "id", p.get(1)) : null;
                ok = programme != null && programme.getAsJsonArray("episodes").contains(new JsonPrimitive(id));
                break;
            case "api14":
            case "cms":
                JsonObject item = p.size() == 4 ? find(array(p.get(0), "items"), "id", p.get(2)) : null;
                ok = item != null && find(item.getAsJsonArray(p.get(0).equals("cms") ? "episodes" : "details"), "vid", id) != null;
                break;
            default:
                return text(404, "not found");
        }
        if (!ok) {
            return text(403, "stream not available");
        }
        // The playlist always lists one 10-second segment and keeps media sequence 0, so it never
        // advances the way a live HLS playlist is refreshed; the segment URL is relative, and it
        // resolves back into stream() and gets the same filler file.
        if (last.endsWith(".m3u8")) {
            return new Reply(200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" + id + ".ts\n").getBytes(StandardCharsets.UTF_8));
        }
        // The same 64-packet filler file of 188 bytes per packet goes out for every live, movie,
        // episode, timeshift, catch-up and catalogue stream, whatever the channel, time or quality
        // requested. Only the access check above differs between streams.
        byte[] ts = new byte[188 * 64];
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 2] = (byte) 0xFF;
            ts[i + 3] = 0x10;
            Arrays.fill(ts, i + 4, i + 188, (byte) 0xFF);
        }
        return new Reply(200, "video/mp2t", ts);
    }
}
