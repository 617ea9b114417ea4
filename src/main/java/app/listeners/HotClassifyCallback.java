/*
 * Handles the category reply for HottestMovieActivity. A valid reply replaces the category names,
 * resets the selection to the first category and sends message 4. Bad replies and most errors end
 * loading with a toast. A 401 error instead stores 3 and sends message 1, and HotAuthCallback
 * later sends that stored 3 once a token arrives.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.model.Hottv_ClassifyModel;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class HotClassifyCallback implements HttpClientHelper.StringCallback {
    public final HottestMovieActivity activity;

    public HotClassifyCallback(HottestMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {
        try {
            Hottv_ClassifyModel hottv_classifyModel = new Gson().fromJson(result, Hottv_ClassifyModel.class);
            // Only code 10000 updates the categories. Any other code hides loading and shows an error.
            if (hottv_classifyModel.getCode() == 10000) {
                HottestMovieActivity.setCategoryNames(activity, hottv_classifyModel.getData().getClassifys());
                AppLogger.a("HotList2==" + result);
                // The list row, the stored selection and the adapter's highlight are all set to 0,
                // so they agree on the first category.
                activity.mainCatList.setSelection(0);
                HottestMovieActivity.setSelectedCategory(activity, 0);
                HottestMovieActivity.getCategoryAdapter(activity).updateCategories(0, HottestMovieActivity.getCategoryNames(activity));
                activity.messageHandler.sendEmptyMessage(4);
            } else {
                HottestMovieActivity.hideLoading(activity);
                ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
            }
        } catch (Exception e) {
            // A parse error, or a null data field, lands here and is handled like a non-10000
            // code.
            e.printStackTrace();
            HottestMovieActivity.hideLoading(activity);
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The match is on the text, so any error message containing "401" takes this path. The
        // value 3 is the same message that HotTypeCallback sends after loading types.
        if (errorMessage.contains("401")) {
            HottestMovieActivity.setSelectedTypeIndex(activity, 3);
            activity.messageHandler.sendEmptyMessage(1);
            // On this path loading stays visible and no toast is shown.
            return;
        }
        ToastHelper.showToast(errorMessage);
        HottestMovieActivity.hideLoading(activity);
    }
}
