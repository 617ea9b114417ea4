/*
 * Builds the catch-up category list for PlayBackActivity2 from an HTTP reply. Parsed categories
 * are matched against the activity's channel streams, and each category with at least one archived
 * stream becomes a sub-category carrying those streams. It then shows the categories and the first
 * sub-category's streams, records the first stream's id and starts the EPG load for it with the
 * stored channel and date keys. Every path that ends without that EPG load hides the loading
 * indicator here.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.model.Category;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.cache.ToastHelper;
import app.channel.ui.ChannelListAdapter;
import app.channel.ui.PlaybackCategoryAdapter;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;

public class PlayBackCategoryCallback extends StringCallback {
    public final PlayBackActivity2 activity;
    /**
     * Both keys are passed unchanged to loadEpgs together with the first stream's id; the class
     * reads them nowhere else.
     */
    public final String channelKey;
    public final String dateKey;

    public PlayBackCategoryCallback(PlayBackActivity2 activity, String channelKey, String dateKey) {
        this.activity = activity;
        this.channelKey = channelKey;
        this.dateKey = dateKey;
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        PlayBackActivity2.hideLoading(this.activity);
        Log.e("Jordan:", "e==" + exception.getMessage());
        // Network failures show the errorX002 message; the exception text only goes to the log.
        ToastHelper.showToast(ExtendedErrorCodes.errorX002);
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        // Any status other than 200 hides the loading indicator and shows the code as a toast,
        // and the lists stay as they were.
        if (response.code() == 200) {
            if (json != null && !json.equals("")) {
                // CategoryTypeToken supplies the generic list type, because a plain List class
                // would not tell Gson the element type.
                PlayBackActivity2.setCategories(this.activity, (List) new Gson().fromJson(json, new CategoryTypeToken(this).getType()));
                for (int i = 0; i < PlayBackActivity2.getCategories(this.activity).size(); i++) {
                    // A fresh streams list for each category, so each sub-category built below
                    // keeps its own list instead of sharing one.
                    PlayBackActivity2.setStreams(this.activity, new ArrayList());
                    for (int i2 = 0; i2 < PlayBackActivity2.getChannelStreams(this.activity).size(); i2++) {
                        // A stream joins only when its category id matches and tv_archive is
                        // exactly 1; any other archive value leaves it out.
                        if (PlayBackActivity2.getChannelStreams(this.activity).get(i2).getCategory_id().equals(PlayBackActivity2.getCategories(this.activity).get(i).getCategory_id()) && PlayBackActivity2.getChannelStreams(this.activity).get(i2).getTv_archive() == 1) {
                            PlayBackActivity2.getStreams(this.activity).add(PlayBackActivity2.getChannelStreams(this.activity).get(i2));
                        }
                    }
                    // Categories whose filter found no streams are dropped, and the rest are
                    // appended to the sub-category list, which is not cleared first.
                    if (PlayBackActivity2.getStreams(this.activity).size() > 0) {
                        Category category = new Category();
                        category.setParent_id(0);
                        category.setCategory_id(PlayBackActivity2.getCategories(this.activity).get(i).getCategory_id());
                        category.setCategory_name(PlayBackActivity2.getCategories(this.activity).get(i).getCategory_name());
                        category.setLiveStreamsList(PlayBackActivity2.getStreams(this.activity));
                        PlayBackActivity2.getSubCategories(this.activity).add(category);
                    }
                }
                PlayBackActivity2.setCategoryAdapter(this.activity, new PlaybackCategoryAdapter(this.activity, PlayBackActivity2.getSubCategories(this.activity), PlayBackActivity2.getCategoryList(this.activity)));
                PlayBackActivity2.getCategoryList(this.activity).setAdapter(PlayBackActivity2.getCategoryAdapter(this.activity));
                if (PlayBackActivity2.getSubCategories(this.activity).size() > 0) {
                    PlayBackActivity2.getCategoryAdapter(this.activity).setSelectedIndex(0);
                }
                PlayBackActivity2.getCategoryAdapter(this.activity).setSelectedIndex(0);
                if (PlayBackActivity2.getSubCategories(this.activity) != null && PlayBackActivity2.getSubCategories(this.activity).size() > 0) {
                    // The first sub-category's streams fill the channel list; every kept
                    // sub-category has at least one stream, as the filter above required.
                    PlayBackActivity2.setStreamAdapter(this.activity, new ChannelListAdapter(this.activity, PlayBackActivity2.getSubCategories(this.activity).get(0).getLiveStreamsList(), PlayBackActivity2.getStreamsList(this.activity)));
                    PlayBackActivity2.getStreamsList(this.activity).setAdapter(PlayBackActivity2.getStreamAdapter(this.activity));
                    if (PlayBackActivity2.getSubCategories(this.activity).get(0).getLiveStreamsList().size() > 0) {
                        PlayBackActivity2.getStreamAdapter(this.activity).setHighlightedIndex(0);
                    }
                    PlayBackActivity2.setStreamIndex(this.activity, PlayBackActivity2.getSubCategories(this.activity).get(0).getLiveStreamsList().get(0).getStream_id());
                    // This path returns without hiding the loading indicator, so the indicator is
                    // still up when this callback ends.
                    PlayBackActivity2.loadEpgs(this.activity, this.channelKey, this.dateKey, PlayBackActivity2.getSubCategories(this.activity).get(0).getLiveStreamsList().get(0).getStream_id());
                    return;
                }
                // No category had an archived stream, so nothing more is loaded and the indicator
                // is hidden.
                PlayBackActivity2.hideLoading(this.activity);
                return;
            }
            // A null or empty body also ends with the indicator hidden, and no message is shown.
            PlayBackActivity2.hideLoading(this.activity);
            return;
        }
        PlayBackActivity2.hideLoading(this.activity);
        ToastHelper.showToast(response.code() + "");
    }
}
