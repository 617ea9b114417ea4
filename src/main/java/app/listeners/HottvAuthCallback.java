/*
 * Handles the token response in the Hottv playback flow. On success the JSON is parsed into
 * Hottv_AuthModel, and its access token is logged and passed to requestPlayUrl. A parse failure
 * shows the JSON error toast. On error, loading is hidden on the UI thread through
 * HottvDetailsRunnable.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.model.Hottv_AuthModel;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class HottvAuthCallback implements HttpClientHelper.StringCallback {
    public final HottvDetailsActivity activity;

    public HottvAuthCallback(HottvDetailsActivity hottvDetailsActivity) {
        this.activity = hottvDetailsActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Gson gson = new Gson();
            Hottv_AuthModel hottvAuthModel = gson.fromJson(response, Hottv_AuthModel.class);
            String token = hottvAuthModel.getAccess_token();
            AppLogger.a("token:" + token);
            HottvDetailsActivity.requestPlayUrl(activity, token);

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }
    }


    @Override
    public void onError(String message) {
        // The loading view is hidden through runOnUiThread because it is a view change.
        activity.runOnUiThread(new HottvDetailsRunnable(this));
    }
}
