/*
 * Fills VodInfoActivity from the movie-info response. On a 200 response with a non-empty body, it
 * parses a VodInfo with Gson, stores it, and loads the poster with Glide. It then copies the name,
 * director, actors, description and release date into the views and shows country and genre on one
 * line. It sets the favourite icon from the activity's record manager, and after every branch it
 * hides the loading indicator and loads play history.
 */
package app.listeners;

import android.util.Log;

import com.android.iptv.mmhy.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivetor.activity.VodInfoActivity;
import com.brivetor.model.VodInfo;

import app.cache.ToastHelper;
import app.config.ErrorCodes;

import okhttp3.Call;
import okhttp3.Response;

public class VodInfoCallback extends com.lzy.okgo.callback.StringCallback {
    public final VodInfoActivity activity;

    public VodInfoCallback(VodInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failure hides the loading indicator here and shows the errorX006 message, and the
        // views keep their earlier content.
        VodInfoActivity.callHideLoading(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX006);
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        if (response.code() == 200) {
            if (str != null && !str.equals("")) {
                // Every view update sits inside this try, so a missing info object stops filling,
                // logs the error and shows the error toast.
                try {
                    Gson gson = new Gson();
                    VodInfo vodInfo = gson.fromJson(str, VodInfo.class);
                    VodInfoActivity.setVodInfo(activity, vodInfo);
                    Glide.with(activity).load(VodInfoActivity.getVodInfo(activity).getInfo().getMovie_image()).into(VodInfoActivity.getVodImage(activity));
                    VodInfoActivity.getVodName(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getName());
                    VodInfoActivity.getDirectorText(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getDirector());
                    VodInfoActivity.getActorText(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getActors());
                    VodInfoActivity.getIntroText(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getDescription());
                    VodInfoActivity.getDetails1Text(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getReleasedate());
                    // Country and genre share one line joined by a slash, so country "France" and
                    // genre "Drama" give "France/Drama".
                    VodInfoActivity.getDetails2Text(activity).setText(VodInfoActivity.getVodInfo(activity).getInfo().getCountry() + "/" + VodInfoActivity.getVodInfo(activity).getInfo().getGenre());
                    // This inner try stops a favourite lookup failure from reaching the outer
                    // catch, so such a failure is only logged and shows no error toast.
                    try {
                        // The lookup key is the stream id of the activity's VodStreams. A stored
                        // favourite gives the selected icon, and no favourite gives the normal
                        // one.
                        if (String.valueOf(VodInfoActivity.getVodStreams(activity).getStream_id()) != null) {
                            if (activity.recordManager.findFavoriteVod(String.valueOf(VodInfoActivity.getVodStreams(activity).getStream_id())) == null) {
                                VodInfoActivity.getFavoImage(activity).setBackgroundResource(R.drawable.inner_collect_nor);
                            } else {
                                VodInfoActivity.getFavoImage(activity).setBackgroundResource(R.drawable.inner_collect_sel);
                            }
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                        Log.e("Robin:", "favourite state failed", e);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                    Log.e("Robin:", "vod info update failed", e);
                    ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX006);
                }
            }
        } else {
            // A non-200 response shows only the numeric status code.
            ToastHelper.showToast("" + response.code());
        }
        // These two calls are reached after success, parse failure and status error alike, ending
        // the loading state and loading play history.
        VodInfoActivity.callHideLoading(activity);
        VodInfoActivity.callLoadPlayHistory(activity);
    }
}
