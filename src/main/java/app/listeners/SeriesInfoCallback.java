/*
 * Fills SeriesInfoActivity from the series-info response. On a 200 response with a non-empty body,
 * it parses a SeriesInfo with Gson, stores it on the activity, and loads the cover with Glide. It
 * also copies the name, director, cast, plot, release date and genre into the activity's views.
 * When episodes are present, it builds an EpisodeAdapter over the episode list, attaches it to the
 * grid, focuses the grid and keeps the same list on the activity. It then sets the favourite
 * controls, and after either branch it hides the loading animation and restores play history.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivetor.activity.SeriesInfoActivity;
import com.brivetor.model.Episodes_des;
import com.brivetor.model.SeriesInfo;

import app.cache.ToastHelper;
import app.channel.ui.EpisodeAdapter;
import app.config.ApiConfig;
import app.config.ErrorCodes;

import okhttp3.Call;
import okhttp3.Response;

public class SeriesInfoCallback extends com.lzy.okgo.callback.StringCallback {
    public final SeriesInfoActivity activity;
    public final String username;
    public final String password;

    public SeriesInfoCallback(SeriesInfoActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failure hides the loading animation here and shows the errorX009 message, leaving the
        // views and episode grid unfilled.
        SeriesInfoActivity.hideLoadingAnimOf(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX009);
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        if (response.code() == 200) {
            if (str != null && !str.equals("")) {
                Gson gson = new Gson();
                // Every field below is read back through getSeriesInfo, so the object stored on
                // the activity feeds the views.
                SeriesInfoActivity.setSeriesInfo(activity, gson.fromJson(str, SeriesInfo.class));
                if (activity != null) {
                    Glide.with(activity).load(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getCover()).into(SeriesInfoActivity.getSeriesImage(activity));
                }
                SeriesInfoActivity.getSeriesName(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getName());
                SeriesInfoActivity.getDirector(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getDirector());
                SeriesInfoActivity.getActor(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getCast());
                SeriesInfoActivity.getSynopsis(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getPlot());
                SeriesInfoActivity.getSeriesDetails1(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getReleaseDate());
                SeriesInfoActivity.getSeriesDetails2(activity).setText(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getGenre());
                // A reply without episodes leaves the grid's previous adapter and the activity's
                // episode list as they were.
                if (SeriesInfoActivity.getSeriesInfo(activity).getEpisodes() != null) {
                    Log.e("YYYY:", "YYYY=====" + SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().size());
                    SeriesInfoActivity.setDataSource(activity, new EpisodeAdapter(activity, SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList()));
                    SeriesInfoActivity.getSeriesGrid(activity).setAdapter(SeriesInfoActivity.getDataSource(activity));
                    SeriesInfoActivity.getSeriesGrid(activity).setFocusable(true);
                    SeriesInfoActivity.getSeriesGrid(activity).requestFocus();
                    SeriesInfoActivity.setEpisodesList(activity, SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList());
                }
                // Logging runs only for a non-empty episode list. Each line shows the index, the
                // episode number and a URL built from the scheme, the API host, the username, a
                // fixed "***" segment, the episode id and its extension, so id 77 with mkv ends in
                // "/77.mkv".
                if (SeriesInfoActivity.getSeriesInfo(activity).getEpisodes() != null && SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().size() > 0) {
                    Log.e("YYYY", "剧集名称====" + SeriesInfoActivity.getSeriesInfo(activity).getInfo().getName()
                            + "===CategoryId===" + SeriesInfoActivity.getSeriesInfo(activity).getInfo().getCategory_id()
                            + "===总集数===" + SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().size());
                    for (int i = 0; i < SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().size(); i++) {
                        Log.e("YYYY", "剧集集数==" + i + "==" + ((Episodes_des) SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().get(i)).getEpisode_num() + "====="
                                + ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + "/series/" + username + "/***/" + ((Episodes_des) SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().get(i)).getId() + "." + ((Episodes_des) SeriesInfoActivity.getSeriesInfo(activity).getEpisodes().getEpisodes_desList().get(i)).getContainer_extension());
                    }
                }
                // A series whose category id appears in the activity's category id list gets no
                // favourite control, and every other series shows it.
                if (SeriesInfoActivity.getCategoryIds(activity).contains(SeriesInfoActivity.getSeriesInfo(activity).getInfo().getCategory_id())) {
                    SeriesInfoActivity.getFavoriteLayout(activity).setVisibility(View.GONE);
                } else {
                    SeriesInfoActivity.getFavoriteLayout(activity).setVisibility(View.VISIBLE);
                }
                try {
                    // The favourite lookup uses the series id of the activity's SeriesStreams, not
                    // the id in the parsed reply. A stored favourite gives the selected icon and
                    // no favourite gives the normal one, while any exception leaves the icon
                    // unchanged.
                    if (String.valueOf(SeriesInfoActivity.getSeriesStreams(activity).getSeries_id()) != null) {
                        if (activity.seriesStore.findFavoriteSeries(String.valueOf(SeriesInfoActivity.getSeriesStreams(activity).getSeries_id())) == null) {
                            SeriesInfoActivity.getFavoriteImage(activity).setBackgroundResource(R.drawable.inner_collect_nor);
                        } else {
                            SeriesInfoActivity.getFavoriteImage(activity).setBackgroundResource(R.drawable.inner_collect_sel);
                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        } else {
            // A non-200 response shows only the numeric status, such as "500", and the views keep
            // their earlier content.
            ToastHelper.showToast("" + response.code());
        }
        // These two calls run after both the success branch and the status-error branch, including
        // a 200 response with an empty body.
        SeriesInfoActivity.hideLoadingAnimOf(activity);
        SeriesInfoActivity.restoreHistoryOf(activity);
    }
}
