/*
 * Receives the stream-list reply for the VOD activity. On success it parses the JSON into the
 * activity's stream list, caches the raw text, reverses the list and shows it in the grid. On
 * error it shows a toast. Both paths send message 1005 to the activity's handler.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.VodActivity;

import app.cache.ToastHelper;
import app.config.ErrorCodes;
import app.channel.ui.VodStreamsAdapter;
import app.prefs.SharedPrefs;
import com.lzy.okgo.callback.StringCallback;

import java.util.Collections;

import okhttp3.Call;
import okhttp3.Response;

public class VodResponseCallback extends StringCallback {
    public final VodActivity activity;
    public final String cacheSuffix;

    public VodResponseCallback(VodActivity activity, String cacheSuffix) {
        this.activity=activity;
        this.cacheSuffix = cacheSuffix;
    }

    @Override
    public void onError(Call call, Response response, Exception exc) {
        super.onError(call, response, exc);
        // Message 1005 is sent here and also at the end of onSuccess, so the handler gets it
        // whichever way the request ends.
        VodActivity.getHandler(this.activity).sendEmptyMessage(1005);
        Log.e("Alex:", "e==" + exc.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX005);
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        if (response.code() == 200) {
            if (str != null && !str.equals("")) {
                Gson gson = new Gson();
                // The TypeToken subclass supplies the generic type List<VodStreams>, which Gson
                // needs to build a typed list from a JSON array.
                VodActivity.setStreams(this.activity, gson.fromJson(str, new VodStreamListTypeToken2(this).getType()));
                // The raw reply is stored under vod_stream plus the suffix before the list is
                // reversed, so the cached text keeps the server's order.
                SharedPrefs.put(VodActivity.getContext(this.activity), "vod_stream" + this.cacheSuffix, str);
                // The list is reversed in place, so the grid shows the last server entry first.
                // The adapter is then created the first time, or given the new list later.
                Collections.reverse(VodActivity.getStreams(this.activity));
                if (VodActivity.getStreamAdapter(this.activity) == null) {
                    VodActivity.setStreamAdapter(this.activity,new VodStreamsAdapter(this.activity, VodActivity.getStreams(this.activity)));
                    VodActivity.getStreamGrid(this.activity).setAdapter(VodActivity.getStreamAdapter(this.activity));
                } else {
                    VodActivity.getStreamAdapter(this.activity).setStreams(VodActivity.getStreams(this.activity));
                }
            }
        } else {
            // A non-200 status is shown as a toast holding just the code, for example 404.
            ToastHelper.showToast("" + response.code());
        }
        VodActivity.getHandler(this.activity).sendEmptyMessage(1005);
    }
}
