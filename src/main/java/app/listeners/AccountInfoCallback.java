/*
 * LoginFormClickListener sends the account request with this callback and the typed pair.
 * Transport errors, non-200 replies, unparsable JSON and replies without auth "1" all end in the
 * same toast. On success the account fields go to prefs, then the pair to LoginCache, and only
 * then does the activity's verifyLogin run.
 */
package app.listeners;

import com.brivetor.activity.LoginActivity;
import com.brivetor.model.Server_Info;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import app.cache.LoginCache;
import app.cache.ToastHelper;
import app.config.ErrorCodes;
import app.prefs.SharedPrefs;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Handles the panel's account reply (user_info, server_info) to the login form. A known pair is stored where the
 * app reads it (prefs and LoginCache) with the account details, then the login runs; an unknown pair shows the
 * auth error.
 */
public class AccountInfoCallback extends StringCallback {
    public final LoginActivity activity;
    public final String username;
    public final String password;

    public AccountInfoCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    /**
     * A missing key or a JSON null gives the fallback; {"exp_date": null} with fallback
     * "unlimited" gives "unlimited".
     */
    public static String valueOf(JsonObject info, String key, String none) {
        JsonElement value = info.get(key);
        return value == null || value.isJsonNull() ? none : value.getAsString();
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        ToastHelper.showToast(ErrorCodes.AuthErrorCodes.errorCode00402);
    }

    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        JsonObject reply;
        try {
            // A non-200 reply is handled like a bad body: reply stays null and the toast is shown.
            reply = response.code() == 200 ? new Gson().fromJson(responseMessage, JsonObject.class) : null;
        } catch (JsonParseException e) {
            reply = null;
        }
        JsonObject userInfo = reply == null ? null : reply.getAsJsonObject("user_info");
        // auth is compared as text, so both 1 and "1" pass, while 0, a missing auth or a missing
        // user_info fail.
        if (userInfo == null || !"1".equals(valueOf(userInfo, "auth", ""))) {
            ToastHelper.showToast(ErrorCodes.AuthErrorCodes.errorCode00402);
            return;
        }
        // server_info is read into Server_Info only after the auth check has passed.
        Server_Info serverInfo = new Gson().fromJson(reply.get("server_info"), Server_Info.class);
        SharedPrefs.put(activity, "username", username);
        SharedPrefs.put(activity, "password", password);
        SharedPrefs.put(activity, "status", valueOf(userInfo, "status", ""));
        SharedPrefs.put(activity, "trial", valueOf(userInfo, "is_trial", ""));
        SharedPrefs.put(activity, "max_connections", valueOf(userInfo, "max_connections", ""));
        // The panel sends no expiry date for an account without end; UserInfoActivity reads that as "unlimited".
        SharedPrefs.put(activity, "expriy", valueOf(userInfo, "exp_date", "unlimited"));
        SharedPrefs.put(activity, "active", valueOf(userInfo, "created_at", ""));
        SharedPrefs.put(activity, "server", serverInfo.getUrl());
        SharedPrefs.put(activity, "server_port", serverInfo.getPort());
        LoginCache.saveLoginUser(username, password);
        // Runs last, after every value above has been stored.
        activity.verifyLogin(username, password);
    }
}
