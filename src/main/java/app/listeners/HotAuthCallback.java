/*
 * Handles the token reply for HottestMovieActivity. It stores the access token, then resumes the
 * request flow by sending the handler the stored type index as the message code. A parse failure
 * shows the JSON error text and hides loading.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.model.Hottv_AuthModel;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class HotAuthCallback implements HttpClientHelper.StringCallback {
    public final HottestMovieActivity activity;

    public HotAuthCallback(HottestMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {
        try {
            HottestMovieActivity.setToken(activity, new Gson().fromJson(result, Hottv_AuthModel.class).getAccess_token());
            AppLogger.a("token received");
            // After a 401, HotTypeCallback stores 2 and HotClassifyCallback stores 3, so this line
            // then sends that value.
            activity.messageHandler.sendEmptyMessage(HottestMovieActivity.getSelectedTypeIndex(activity));
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
            HottestMovieActivity.hideLoading(activity);
        }
    }

    @Override
    public void onError(String errorMessage) {
        // A "401" here means the token request itself was rejected, so it is not repeated.
        ToastHelper.showToast(errorMessage);
        // The error text is shown unchanged.
        HottestMovieActivity.hideLoading(activity);
    }
}
