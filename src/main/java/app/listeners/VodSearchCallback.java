/*
 * Handles the response to a request for the full movie list in the movie search screen. On HTTP
 * 200 it parses the body as a JSON array and builds a VodStreams for each object whose category id
 * is neither in the activity's category id list nor "179". Each one goes into the static
 * streamCache and the activity's filteredStreams list. It then starts an update task on a new
 * thread and binds a new adapter over searchResults to the search grid. Errors hide the loading
 * view and show a toast.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import app.cache.ToastHelper;
import app.channel.ui.VodSearchAdapter;
import app.config.ErrorCodes;
import com.lzy.okgo.callback.StringCallback;

import com.brivetor.activity.VodSearchActivity;
import com.brivetor.model.VodStreams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VodSearchCallback extends StringCallback {

    public final VodSearchActivity activity;

    public VodSearchCallback(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // This error path hides the loading view. The success path in this method has no matching
        // call.
        VodSearchActivity.hideLoadingIn(activity);
        Log.e("Devon:","获取全部电影数据失败");
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX005);
    }

    @Override
    public void onSuccess(String response, Call call, Response response2) {
        // Other status codes skip parsing and binding, but the delayed refresh at the end of the
        // method still gets scheduled.
        if(response2.code() == 200) {
            if(response!=null || !response.equals("")){
                try {
                    JSONArray jarray = new JSONArray(response);
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jsonobject = jarray.getJSONObject(i);
                        // Skip excluded categories
                        if (!VodSearchActivity.getCategoryIds(activity).contains(jsonobject.optString("category_id")) && !jsonobject.optString("category_id").equals("179")) {
                            int num = jsonobject.optInt("num");
                            // getString throws if name is missing, which ends the loop in the
                            // catch. Objects added before that point are kept.
                            String name = jsonobject.getString("name");
                            String stream_type = jsonobject.optString("stream_type");
                            // optInt returns 0 for a missing stream_id, so such an entry is cached
                            // under the key "0".
                            int stream_id = jsonobject.optInt("stream_id");
                            String stream_icon = jsonobject.optString("stream_icon");
                            String rating = jsonobject.optString("rating");
                            // Read as a double so a fractional rating, e.g. 4.5, is kept.
                            double rating_5based = jsonobject.optDouble("rating_5based", 0);
                            String added = jsonobject.optString("added");
                            String category_id = jsonobject.optString("category_id");
                            String container_extension = jsonobject.optString("container_extension");
                            String custom_sid = jsonobject.optString("custom_sid");
                            String direct_source = jsonobject.optString("direct_source");

                            VodStreams vodStreams = new VodStreams();
                            vodStreams.setNum(num);
                            vodStreams.setName(name);
                            vodStreams.setStream_type(stream_type);
                            vodStreams.setStream_id(stream_id);
                            vodStreams.setStream_icon(stream_icon);
                            vodStreams.setRating(rating);
                            vodStreams.setRating_5based(rating_5based);
                            vodStreams.setAdded(added);
                            vodStreams.setCategory_id(category_id);
                            vodStreams.setContainer_extension(container_extension);
                            vodStreams.setCustom_sid(custom_sid);
                            vodStreams.setDirect_source(direct_source);
                            // The key is the stream id as text, e.g. 1234 becomes "1234".
                            VodSearchActivity.streamCache.put("" + vodStreams.getStream_id(), vodStreams);
                            activity.filteredStreams.add(vodStreams);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only printed, and the thread start and adapter binding
                    // below still follow.
                    e.printStackTrace();
                }
                // The update task runs on its own thread, concurrently with the adapter setup
                // below, so it may run before or after the grid gets its adapter.
                new Thread(new VodSearchUpdateTask(this)).start();
                // This adapter is built over searchResults, while the parsed entries above were
                // added to filteredStreams.
                VodSearchActivity.setResultAdapter(activity,new VodSearchAdapter(activity.context, activity.searchResults));
                VodSearchActivity.getSearchGrid(activity).setAdapter(VodSearchActivity.getResultAdapter(activity));
            }
        }
        // Posted on the current thread's looper to run after 3000 ms, whatever the status code
        // was.
        new Handler().postDelayed(new VodSearchRefreshTask(this),3000L);
    }
}
