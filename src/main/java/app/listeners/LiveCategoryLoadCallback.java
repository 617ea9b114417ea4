/*
 * Receives the live category list over HTTP and builds the activity's category screen from it. On
 * a 200 response with a non-empty body, it parses the categories and puts a favourites category
 * first, holding the activity's stream buffer. For each category it records a Model_Classify,
 * attaches the matching streams from the activity's live stream list and records a
 * Model_LiveProgram for each matching stream. It then installs a two-column grid with a
 * LiveCategoryAdapter. Every outcome ends with the loading indicator hidden, and failures show a
 * toast.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.iptv.mmhy.R;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.google.gson.Gson;
import com.brivetor.activity.LiveCategoryActivity;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;

import java.util.ArrayList;
import java.util.List;

import app.channel.ui.LiveCategoryAdapter;
import app.config.ApiConfig;
import app.config.ErrorCodes;
import app.cache.ToastHelper;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class LiveCategoryLoadCallback extends StringCallback {
    public final LiveCategoryActivity activity;
    /**
     * The username and password serve only as path segments of each program URL built in
     * onSuccess.
     */
    public final String username;
    public final String password;

    public LiveCategoryLoadCallback(final LiveCategoryActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        LiveCategoryActivity.hideLoadingFor(this.activity);
        Log.e("Michael:", "e==" + e.getMessage());
        // Transport failures show the fixed errorX002 code rather than the exception message,
        // which goes only to the log.
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX002);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        if (response.code() == 200) {
            // A null or empty body skips all building, but the loading indicator is still hidden
            // below.
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();
                // The TypeToken subclass keeps List<Category> at runtime; with a raw List, Gson
                // would produce maps instead of Category objects.
                LiveCategoryActivity.setCategories(this.activity, (List) gson.fromJson(body, (new CategoryListTypeToken(this)).getType()));
                // Favourites category, placed first and filled with the saved streams
                Category favourites = new Category();
                // The id must stay "10001", because the loop below finds the favourites entry by
                // that string.
                favourites.setCategory_id("10001");
                favourites.setCategory_name(this.activity.getResources().getString(R.string.live_category_fav));
                favourites.setParent_id(10001);
                favourites.setLiveStreamsList(LiveCategoryActivity.getStreamBuffer(this.activity));
                LiveCategoryActivity.getCategories(this.activity).add(0, favourites);
                for (int i = 0; i < LiveCategoryActivity.getCategories(this.activity).size(); ++i) {
                    Model_Classify classify = new Model_Classify();
                    // Integer.valueOf throws NumberFormatException for a non-numeric category id,
                    // which ends the whole build at that point.
                    classify.setClassifyId(Integer.valueOf((LiveCategoryActivity.getCategories(this.activity).get(i)).getCategory_id()));
                    classify.setClassify((LiveCategoryActivity.getCategories(this.activity).get(i)).getCategory_name());
                    classify.setPwd("");
                    // Later lookups use getClassifies().get(i). That entry pairs with this
                    // category only if the classifies list was empty when onSuccess began.
                    LiveCategoryActivity.getClassifies(this.activity).add(classify);
                    List<LiveStreams> streams = new ArrayList();
                    int j;
                    // Favourites take the stream buffer rather than filtering the live streams by
                    // id.
                    if ((LiveCategoryActivity.getCategories(this.activity).get(i)).getCategory_id().equals("10001")) {
                        (LiveCategoryActivity.getCategories(this.activity).get(i)).setLiveStreamsList(LiveCategoryActivity.getStreamBuffer(this.activity));
                    } else {
                        // Each category scans every live stream, so the work is categories times
                        // streams: 20 categories and 500 streams make 10,000 comparisons.
                        for (j = 0; j < LiveCategoryActivity.getLiveStreams(this.activity).size(); ++j) {
                            if (LiveCategoryActivity.getLiveStreams(this.activity).get(j).getCategory_id().equals((LiveCategoryActivity.getCategories(this.activity).get(i)).getCategory_id())) {
                                streams.add(LiveCategoryActivity.getLiveStreams(this.activity).get(j));
                            }

                            if (LiveCategoryActivity.getLiveStreams(this.activity).get(j).getCategory_id().equals((LiveCategoryActivity.getCategories(this.activity).get(i)).getCategory_id())) {
                                // Classify id 10000 gets the full stream list and no programs. Any
                                // other id gets one program for each matching stream, and
                                // afterwards only its filtered streams. For example, category "5"
                                // with streams in categories 5, 7 and 5 adds two programs and
                                // keeps two streams.
                                if (LiveCategoryActivity.getClassifies(this.activity).get(i).getClassifyId() == 10000) {
                                    (LiveCategoryActivity.getCategories(this.activity).get(i)).setLiveStreamsList(LiveCategoryActivity.getLiveStreams(this.activity));
                                } else {
                                    Model_LiveProgram program = new Model_LiveProgram();
                                    program.setClassifyId(Integer.valueOf((LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getCategory_id()));
                                    program.setDname((LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getName());
                                    program.setType("live");
                                    // Stream URL: scheme + server:port/username/password/streamId
                                    program.setUrl(ApiConfig.httpScheme + LiveCategoryActivity.getServer(this.activity) + ":" + LiveCategoryActivity.getServerPort(this.activity) + "/" + username + "/" + password + "/" + (LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getStream_id());
                                    program.setIco("");
                                    // Order and index both come from the stream's num, once as a
                                    // string and once as a number.
                                    program.setOrder(String.valueOf((LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getNum()));
                                    program.setNote("");
                                    program.setHd("");
                                    program.setId(String.valueOf((LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getStream_id()));
                                    program.setIndex((LiveCategoryActivity.getLiveStreams(this.activity).get(j)).getNum());
                                    LiveCategoryActivity.getPrograms(this.activity).add(program);
                                }
                            }
                        }

                        (LiveCategoryActivity.getCategories(this.activity).get(i)).setLiveStreamsList(LiveCategoryActivity.getClassifies(this.activity).get(i).getClassifyId() == 10000 ? LiveCategoryActivity.getLiveStreams(this.activity) : streams);
                    }
                }

                // The adapter gets the final category list, favourites included, after every
                // category's streams are set.
                LiveCategoryActivity.setAdapter(this.activity, new LiveCategoryAdapter(this.activity, LiveCategoryActivity.getCategories(this.activity), this.activity, LiveCategoryActivity.getRecyclerView(this.activity)));
                // Gives the category grid two columns per row.
                GridLayoutManager manager = new GridLayoutManager(this.activity, 2);
                LiveCategoryActivity.getRecyclerView(this.activity).setLayoutManager(manager);
                LiveCategoryActivity.getRecyclerView(this.activity).setAdapter(LiveCategoryActivity.getAdapter(this.activity));
            }
        } else {
            // Non-200 responses show the bare status code as a toast, for example "404".
            ToastHelper.showToast("" + response.code());
        }

        // Runs on every path of onSuccess, including an empty body and a non-200 code.
        LiveCategoryActivity.hideLoadingFor(this.activity);
    }
}
