/*
 * Handles the response to a request for the full series list in the series search screen. With
 * HTTP 200 and a non-empty body, it parses a JSON array and builds a SeriesStreams for each object
 * whose category id is neither in the activity's category list nor "180". Each one is stored in
 * the static seriesById map and in the activity's received list. It then posts an adapter update
 * task and binds a new result adapter to the search grid. For every 200 response, a refresh task
 * is scheduled five seconds later.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import app.cache.ToastHelper;
import app.channel.ui.SeriesSearchAdapter;
import app.config.ErrorCodes;
import com.lzy.okgo.callback.StringCallback;

import com.brivetor.activity.SeriesSearchActivity;
import com.brivetor.model.SeriesStreams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesSearchCallback extends StringCallback {

    public final SeriesSearchActivity activity;

    public SeriesSearchCallback(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Devon:","获取全部剧集数据失败");
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX008);
    }

    @Override
    public void onSuccess(String response, Call call, Response response2) {
        // A non-200 status falls through with no toast, no parsing and no delayed refresh.
        if(response2.code() == 200) {
            // An empty body skips parsing and adapter binding, but the delayed refresh at the end
            // of this branch still gets scheduled.
            if(response!=null && !response.equals("")){
                try {
                    JSONArray jarray = new JSONArray(response);
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jsonobject = jarray.getJSONObject(i);
                        // Skip excluded categories
                        if (!SeriesSearchActivity.getCategoryList(activity).contains(jsonobject.optString("category_id")) && !jsonobject.optString("category_id").equals("180")) {
                            // optInt and optString return 0 and an empty string for missing keys,
                            // so absent fields do not stop parsing.
                            int num = jsonobject.optInt("num");
                            // getString throws if name is missing. Control then jumps to the catch
                            // and the loop stops, while objects added before that point stay in
                            // both collections.
                            String name = jsonobject.getString("name");
                            int series_id = jsonobject.optInt("series_id");
                            String cover = jsonobject.optString("cover");
                            String plot = jsonobject.optString("plot");
                            String cast = jsonobject.optString("cast");
                            String director = jsonobject.optString("director");
                            String genre = jsonobject.optString("genre");
                            String releaseDate = jsonobject.optString("releaseDate");
                            String last_modified = jsonobject.optString("last_modified");
                            String rating = jsonobject.optString("rating");
                            // Read as a double so a fractional rating, e.g. 4.5, is kept; a
                            // missing value falls back to 0.
                            double rating_5based = jsonobject.optDouble("rating_5based", 0);
                            String youtube_trailer = jsonobject.optString("youtube_trailer");
                            String episode_run_time = jsonobject.optString("episode_run_time");
                            String category_id = jsonobject.optString("category_id");
                            SeriesStreams streams = new SeriesStreams();
                            streams.setNum(num);
                            streams.setName(name);
                            streams.setSeries_id(series_id);
                            streams.setCover(cover);
                            streams.setPlot(plot);
                            streams.setCast(cast);
                            streams.setRating_5based(rating_5based);
                            streams.setDirector(director);
                            streams.setGenre(genre);
                            streams.setReleaseDate(releaseDate);
                            streams.setLast_modified(last_modified);
                            streams.setRating(rating);
                            streams.setRating_5based((double) rating_5based);
                            streams.setYoutube_trailer(youtube_trailer);
                            streams.setEpisode_run_time(episode_run_time);
                            streams.setCategory_id(category_id);
                            // The key is the series id as text, e.g. id 42 becomes "42". A missing
                            // series_id reads as 0 and gives the key "0".
                            SeriesSearchActivity.seriesById.put("" + streams.getSeries_id(), streams);
                            SeriesSearchActivity.getReceivedStreams(activity).add(streams);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only printed, and the adapter steps below still run over
                    // whatever was added before the error.
                    e.printStackTrace();
                }
                // The update task is posted to the current thread's looper rather than run
                // directly. It therefore executes after this method returns, by which time the
                // adapter below is already set.
                new Handler().post(new SeriesSearchAdapterUpdateTask(this));
                // The grid's new adapter is built over the activity's filteredStreams list, not
                // over the received list filled above.
                SeriesSearchActivity.setResultAdapter(activity,new SeriesSearchAdapter(activity.context, activity.filteredStreams));
                SeriesSearchActivity.getSearchGrid(activity).setAdapter(SeriesSearchActivity.getResultAdapter(activity));
            }
            // Runs 5000 ms later on the current thread's looper, for any 200 response, including
            // an empty body.
            new Handler().postDelayed(new SeriesSearchRefreshTask(this),5000L);
        }
    }
}
