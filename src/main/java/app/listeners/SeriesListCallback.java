/*
 * Loads the full series list into SeriesActivity. A 200 reply with a body is parsed and reversed.
 * The grid adapter is created on the first load and updated on later ones, then focus and scroll
 * go back to the first item. A parse or UI failure is caught and shown as errorX008, like a failed
 * request. The loading view is hidden on every path.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.SeriesActivity;

import java.util.Collections;

import app.cache.ToastHelper;
import app.channel.ui.SeriesAdapter2;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class SeriesListCallback extends StringCallback {

    public final SeriesActivity activity;

    public SeriesListCallback(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Robin:", "获取全部剧集数据失败");
        SeriesActivity.callHideLoading(activity);
        ToastHelper.showToast(ExtendedErrorCodes.errorX008);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {

                try {
                    Gson gson = new Gson();
                    // Everything from parsing to scrolling sits inside this try, so a malformed
                    // body ends up in the catch below instead of escaping onSuccess.
                    SeriesActivity.setSeriesStreams(activity, gson.fromJson(body, new SeriesStreamsListToken(this).getType()));

                    // The reversal works in place on the stored list, so the adapter shows the
                    // server's last item first; for example, [a, b, c] becomes [c, b, a].
                    Collections.reverse(SeriesActivity.getSeriesStreams(activity));

                    // The adapter is created once and reused; later responses only swap its items
                    // through setItems.
                    if (SeriesActivity.getSeriesAdapter(activity) == null) {
                        SeriesActivity.setSeriesAdapter(activity, new SeriesAdapter2(activity, SeriesActivity.getSeriesStreams(activity)));
                        SeriesActivity.getSeriesGrid(activity).setAdapter(SeriesActivity.getSeriesAdapter(activity));
                    } else {
                        SeriesActivity.getSeriesAdapter(activity).setItems(SeriesActivity.getSeriesStreams(activity));
                    }

                    // Focus, selection and scroll all target position 0, so every reload starts
                    // the grid at the top.
                    SeriesActivity.getSeriesGrid(activity).requestFocus();
                    SeriesActivity.getSeriesGrid(activity).setSelection(0);
                    SeriesActivity.getSeriesGrid(activity).smoothScrollToPositionFromTop(0, 0);

                } catch (Exception e) {
                    Log.e("Robin:", "获取全部剧集数据失败", e);
                    ToastHelper.showToast(ExtendedErrorCodes.errorX008);
                }
            }
        }
        // This runs for every status and body, so the loading view is hidden after success, empty
        // body, non-200 reply and caught errors alike.
        SeriesActivity.callHideLoading(activity);
    }
}
