/*
 * OkGo string callback for LiveCategoryActivity's live stream request. On HTTP 200 with a
 * non-empty body it stores a parsed List<LiveStreams> on the activity before starting the stream
 * load. Any other status shows a toast of the bare code. Every outcome, errors included, hides the
 * activity's loading indicator.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.LiveCategoryActivity;
import com.brivetor.model.LiveStreams;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.ToastHelper;
import app.config.ErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Loads the live stream list, then requests the categories with the two values given at
 * construction (LiveCategoryActivity passes the user name and password).
 */
public class LiveCategoryCallback extends StringCallback {
    public final LiveCategoryActivity activity;
    public final String categoryId;
    public final String categoryName;

    public LiveCategoryCallback(LiveCategoryActivity activity, String categoryId, String categoryName) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        LiveCategoryActivity.hideLoadingFor(activity);
        Log.e("Ethan:", "e==" + e.getMessage());
        // The toast shows a fixed message, and the exception text only goes to the log.
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX003);
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        if (response.code() == 200) {
            // A 200 with a null or empty body skips parsing and leaves the activity's stream list
            // unchanged, but loading is still hidden below.
            if (json != null && !json.equals("")) {
                Gson json2 = new Gson();
                // A TypeToken subclass is needed because erasure stops Gson from learning the List
                // element type from List.class alone.
                Type listType = new LiveStreamListType(this).getType();
                List<LiveStreams> liveStreams = json2.fromJson(json, listType);
                LiveCategoryActivity.setLiveStreams(activity, liveStreams);
                LiveCategoryActivity.startLoadStreams(activity, categoryId, categoryName);
            }
        } else {
            // For example, a 404 response shows the toast "404".
            ToastHelper.showToast("" + response.code());
        }
        LiveCategoryActivity.hideLoadingFor(activity);
    }
}
