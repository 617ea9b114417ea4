/*
 * Fills the VOD stream grid of VodStreamActivity from an HTTP reply. A non-empty 200 body is
 * parsed into the stream list, wrapped in a new adapter and attached to the grid along with the
 * activity's item-click listener. Other statuses show their code in a toast, and every path ends
 * with the loading indicator hidden.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.VodStreamActivity;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.cache.ToastHelper;
import app.channel.ui.VodStreamsAdapter;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;

public class VodStreamCallback extends StringCallback {
    public final VodStreamActivity activity;

    public VodStreamCallback(VodStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        VodStreamActivity.hideLoadingIn(this.activity);
        Log.e("Jordan:", "e==" + exception.getMessage());
        // Network failures show the errorX005 message; the exception text only reaches the log.
        ToastHelper.showToast(ExtendedErrorCodes.errorX005);
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        if (response.code() == 200) {
            if (json != null && !json.equals("")) {
                VodStreamActivity.setStreams(this.activity, (List) new Gson().fromJson(json, new VodStreamListTypeToken(this).getType()));
                VodStreamActivity.setStreamAdapter(this.activity, new VodStreamsAdapter(this.activity, VodStreamActivity.getStreams(this.activity)));
                VodStreamActivity.getStreamGrid(this.activity).setAdapter(VodStreamActivity.getStreamAdapter(this.activity));
                // The click listener is attached again with each new adapter; it is taken from the
                // activity rather than created here.
                VodStreamActivity.getStreamGrid(this.activity).setOnItemClickListener(VodStreamActivity.getItemClickListener(this.activity));
            }
        } else {
            ToastHelper.showToast(response.code() + "");
        }
        VodStreamActivity.hideLoadingIn(this.activity);
    }
}
