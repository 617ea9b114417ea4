/*
 * Handles the response to a request for the full series list. On a 200 response with a non-empty
 * body, it parses a JSON array and turns each entry whose category id is not in the activity's
 * history list into a SeriesStreams record. Each record goes both into the activity's seriesMap
 * and into its seriesList. CategoryCallback fills that same history list with category ids to
 * hide, so only ids already added when this response arrives are filtered out. After the loop, a
 * SeriesSearchPostRunnable is started on a new thread with this callback.
 */
package app.core.listeners;

import android.util.Log;

import com.brivetor.activity.Main_Activity;
import com.brivetor.model.SeriesStreams;

import app.listeners.SeriesSearchPostRunnable;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainSeriesListCallback extends com.lzy.okgo.callback.StringCallback {
    public final Main_Activity activity;
    public MainSeriesListCallback(Main_Activity activity) {
        this.activity = activity;
    }

    /**
     * A failure only calls the base handler and logs the exception, and the activity's list and
     * map stay unchanged.
     */
    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("bbbbb:", "获取全部剧集数据失败===" + e);
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        // A response other than 200, or a null or empty body, is dropped without any message or
        // change to the list.
        if (response.code() == 200 && (str != null && !str.equals(""))) {
            try {
                JSONArray jSONArray = new JSONArray(str);
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    if (!Main_Activity.getHistoryList(activity).contains(jSONObject.optString("category_id"))) {
                        int num = jSONObject.optInt("num");
                        // name is read with getString, so an entry without it throws
                        // JSONException. Entries added before it stay in the list and map, but the
                        // remaining entries are skipped and the search runnable is not started.
                        String name = jSONObject.getString("name");
                        int series_id = jSONObject.optInt("series_id");
                        String cover = jSONObject.optString("cover");
                        String plot = jSONObject.optString("plot");
                        String cast = jSONObject.optString("cast");
                        String director = jSONObject.optString("director");
                        String genre = jSONObject.optString("genre");
                        String releaseDate = jSONObject.optString("releaseDate");
                        String last_modified = jSONObject.optString("last_modified");
                        String rating = jSONObject.optString("rating");
                        double rating_5based = jSONObject.optDouble("rating_5based", 0);
                        String youtube_trailer = jSONObject.optString("youtube_trailer");
                        String episode_run_time = jSONObject.optString("episode_run_time");
                        String category_id = jSONObject.optString("category_id");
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
                        streams.setRating_5based(rating_5based);
                        streams.setYoutube_trailer(youtube_trailer);
                        streams.setEpisode_run_time(episode_run_time);
                        streams.setCategory_id(category_id);
                        // The map key is the numeric series id as text, so 1024 becomes "1024". A
                        // repeated id replaces the map entry while the list keeps both records,
                        // and a missing id gives 0 from optInt.
                        activity.seriesMap.put(streams.getSeries_id() + "", streams);
                        activity.seriesList.add(streams);
                    }
                }
                new Thread(new SeriesSearchPostRunnable(this)).start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
