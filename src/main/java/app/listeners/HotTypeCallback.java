/*
 * Handles the type list reply for HottestMovieActivity. On code 10000 it stores the types, builds
 * a new top adapter with its click listener and stored highlight, then sends message 3. Errors
 * show a toast and hide loading, except a 401 error, which stores 2 and sends message 1.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.model.Hottv_TypeModel;

import app.cache.ToastHelper;
import app.channel.ui.HottvListAdapter;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class HotTypeCallback implements HttpClientHelper.StringCallback {
    public final HottestMovieActivity activity;

    public HotTypeCallback(HottestMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {
        try {
            Hottv_TypeModel hottvTypeModel = new Gson().fromJson(result, Hottv_TypeModel.class);
            // Only code 10000 updates the list. Any other code only hides the loading view.
            if (hottvTypeModel.getCode() == 10000) {
                HottestMovieActivity.setCategoryIds(activity, hottvTypeModel.getData().getTypes());
                AppLogger.a("HotList==" + result);
                // A new adapter is built on every successful reply, so the listener and the
                // highlighted position are set again each time.
                HottestMovieActivity.setTopAdapter(activity, new HottvListAdapter(activity, HottestMovieActivity.getCategoryIds(activity)));
                activity.topRecyclerView.setAdapter(HottestMovieActivity.getTopAdapter(activity));
                HottestMovieActivity.getTopAdapter(activity).setItemClickListener(activity.topItemClickListener);
                // The highlight comes from the stored category index, not from 0.
                HottestMovieActivity.getTopAdapter(activity).setSelectedPosition(HottestMovieActivity.getCategoryIndex(activity));
                activity.messageHandler.sendEmptyMessage(3);
            } else {
                HottestMovieActivity.hideLoading(activity);
            }
        } catch (Exception e) {
            // Parse errors and a null data field end loading without a toast.
            e.printStackTrace();
            HottestMovieActivity.hideLoading(activity);
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Any message containing "401" matches. Once a token arrives, HotAuthCallback sends the
        // stored index, 2, as the message code.
        if (errorMessage.contains("401")) {
            HottestMovieActivity.setSelectedTypeIndex(activity, 2);
            activity.messageHandler.sendEmptyMessage(1);
            return;
        }
        ToastHelper.showToast(errorMessage);
        HottestMovieActivity.hideLoading(activity);
    }
}
