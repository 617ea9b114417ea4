/*
 * Handles a response for Main_Activity that holds live streams. A 200 reply with a non-empty body
 * is parsed into a live stream list, stored on the activity, and followed by callFetchLiveStreams
 * with the same credentials. A failed request hides the loading view and shows errorX003.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.Main_Activity;

import app.cache.ToastHelper;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class MainCategoryCallback extends StringCallback {

    public final Main_Activity activity;
    public final String username;
    public final String password;

    public MainCategoryCallback(Main_Activity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Main_Activity.callHideLoading(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ExtendedErrorCodes.errorX003);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        // Any other status, or an empty body, returns without touching the activity, so the
        // loading view is not hidden on that path.
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();

                // LiveStreamsListToken gives Gson the full generic list type; malformed JSON makes
                // fromJson throw, and nothing here catches it.
                Main_Activity.setLiveStreams(activity, gson.fromJson(body, new LiveStreamsListToken(this).getType()));

                Main_Activity.callFetchLiveStreams(activity, username, password);
            }
        }
    }
}
