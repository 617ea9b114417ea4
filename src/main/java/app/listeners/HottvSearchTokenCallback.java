/*
 * Handles the access-token request made by the search screen. A successful reply is parsed into
 * Hottv_AuthModel, and its token is stored on the activity. The search then runs again with the
 * activity's saved keyword.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottvSearchActivity;
import com.brivetor.model.Hottv_AuthModel;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class HottvSearchTokenCallback implements HttpClientHelper.StringCallback {
    public final HottvSearchActivity activity;
    public HottvSearchTokenCallback(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // A message containing "401" requests a new token straight away and returns, so neither
        // the toast nor finishLoading runs for it.
        if (message.contains("401")) {
            activity.requestToken();
            return;
        }
        ToastHelper.showToast(message);
        HottvSearchActivity.finishLoading(activity);
    }

    @Override
    public void onSuccess(String json) {
        try {
            HottvSearchActivity.setAccessToken(activity, new Gson()
                    .fromJson(json, Hottv_AuthModel.class)
                    .getAccess_token());
            AppLogger.a("token received", new Object[0]);
            activity.search(HottvSearchActivity.getSearchKeyword(activity));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }
    }
}
