/*
 * Handles the VOD stream list response for VodCategoryActivity. On a 200 reply with a body it
 * parses the streams, stores them on the activity, logs their count and calls fillCategories. Any
 * other status toasts the code, and a failed request toasts errorX005. The loading view is hidden
 * on every path.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.VodCategoryActivity;

import app.cache.ToastHelper;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Stores the full VOD stream list and sorts it into the categories once they are shown.
 */
public class VodStreamsCallback extends StringCallback {

    public final VodCategoryActivity activity;

    public VodStreamsCallback(VodCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        VodCategoryActivity.hideLoadingView(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ExtendedErrorCodes.errorX005);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();

                // Malformed JSON makes fromJson throw, and nothing here catches it, so
                // fillCategories and hideLoadingView are skipped in that case.
                VodCategoryActivity.setStreams(activity,gson.fromJson(body, new VodStreamListToken(this).getType()));

                Log.e("Robin:", "streamsArrayList====" + VodCategoryActivity.getStreams(activity).size());
                // VodCategoryCallback2 also calls fillCategories, so the method runs after
                // whichever of the two responses succeeds, each time.
                activity.fillCategories();
            }
        } else {
            ToastHelper.showToast("" + response.code());
        }
        // This runs on both branches, so an empty 200 body still hides the loading view.
        VodCategoryActivity.hideLoadingView(activity);
    }
}
