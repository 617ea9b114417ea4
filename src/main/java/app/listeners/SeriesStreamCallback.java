/*
 * Handles the HTTP reply for SeriesStreamActivity's series list. A 200 reply with a non-empty body
 * is parsed by Gson into a list of SeriesStreams. That list is wrapped in a new SeriesAdapter2 and
 * bound to the grid, which then takes focus and gets the activity's click and long-click
 * listeners. Any other status code is shown as a toast, a failed request shows a fixed error
 * toast, and both callbacks finish by hiding the loading indicator.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.SeriesStreamActivity;

import app.channel.ui.SeriesAdapter2;
import app.config.ErrorCodes;
import app.cache.ToastHelper;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * SeriesStreamActivity 剧集列表请求回调
 */
 public class SeriesStreamCallback extends StringCallback {
    private final SeriesStreamActivity activity;
     public SeriesStreamCallback(SeriesStreamActivity activity) {
         this.activity = activity;
     }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        SeriesStreamActivity.hideLoading(activity);
        Log.e("Jordan:","e=="+e.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX008);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1) {
        if(response1.code() == 200) {
            if (response != null && !response.equals("")) {
                Gson gson = new Gson();
                // The TypeToken subclass keeps the generic List<SeriesStreams> type at runtime, so
                // Gson builds a typed list rather than generic maps.
                SeriesStreamActivity.setStreams(activity, gson.fromJson(response, new SeriesStreamsTypeToken(SeriesStreamCallback.this).getType()));
                SeriesStreamActivity.setAdapter(activity, new SeriesAdapter2(activity, SeriesStreamActivity.getStreams(activity)));
                SeriesStreamActivity.getGridView(activity).setAdapter(SeriesStreamActivity.getAdapter(activity));
                SeriesStreamActivity.getGridView(activity).setFocusable(true);
                SeriesStreamActivity.getGridView(activity).requestFocus();
                SeriesStreamActivity.getGridView(activity).setOnItemClickListener(SeriesStreamActivity.getItemClickListener(activity));
                SeriesStreamActivity.getGridView(activity).setOnItemLongClickListener(SeriesStreamActivity.getItemLongClickListener(activity));
            }
        } else {
            ToastHelper.showToast(""+response1.code());
        }
         SeriesStreamActivity.hideLoading(activity);
    }
}
