/*
 * Turns a JSON reply into the playback screen's lists. The reply becomes a BRModel, its region
 * names the single category, each content entry becomes a named channel, and start-time dates plus
 * one day's programme entries fill the date and programme lists. Every list lives on
 * BLPlayBackActivity2 and is reached through its static accessors, and each list gets a new
 * adapter. The error path posts BLPlayBackFinishTask to the UI thread to hide the loading
 * indicator, and the success path hides it directly at the end.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.BLPlayBackActivity2;
import com.brivetor.model.BRModel;
import com.brivetor.model.Category;
import com.brivetor.model.Content;
import com.brivetor.model.EPGLIST;
import com.brivetor.model.Epg;
import com.brivetor.model.LiveStreams;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.channel.ui.ChannelListAdapter;
import app.channel.ui.DateMenuAdapter;
import app.channel.ui.EpgAdapter;
import app.channel.ui.PlaybackCategoryAdapter;
import app.http.HttpClientHelper.StringCallback;

public class BLPlayBackDataCallback implements StringCallback {
    /**
     * Activity whose lists and adapters this callback fills; BLPlayBackFinishTask reaches the
     * activity through this field.
     */
    public final BLPlayBackActivity2 activity;

    public BLPlayBackDataCallback(BLPlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // The hide is posted with runOnUiThread, so it runs on the main thread whatever thread
        // reports the error.
        this.activity.runOnUiThread(new BLPlayBackFinishTask(this));
    }

    @Override
    public void onSuccess(String json) {
        Log.e("Jordan", "json===" + json.toString());
        if (json != null) {
            // Each call replaces the stored BRModel, but the category, stream, backup and date
            // lists below are appended to rather than cleared; only the day's programme list is
            // cleared first.
            BLPlayBackActivity2.setBrModel(this.activity, (BRModel) new Gson().fromJson(json, BRModel.class));
            // The activity's shared selectedCategory object is the only category: parent id 0,
            // named after the reply's region.
            this.activity.selectedCategory.setParent_id(0);
            this.activity.selectedCategory.setCategory_name(BLPlayBackActivity2.getBrModel(this.activity).getRegion());
            BLPlayBackActivity2.getCategories(this.activity).add(this.activity.selectedCategory);
            BLPlayBackActivity2.setCategoryAdapter(this.activity, new PlaybackCategoryAdapter(this.activity, BLPlayBackActivity2.getCategories(this.activity), BLPlayBackActivity2.getCategoryList(this.activity)));
            BLPlayBackActivity2.getCategoryList(this.activity).setAdapter(BLPlayBackActivity2.getCategoryAdapter(this.activity));
            // One LiveStreams per content entry, holding only the channel name. Each pass sets the
            // same list on selectedCategory and adds selectedCategory to the backup list again, so
            // three entries put three references to one object in the backup list.
            for (int i = 0; i < BLPlayBackActivity2.getBrModel(this.activity).getContent().size(); i++) {
                LiveStreams liveStreams = new LiveStreams();
                liveStreams.setName(((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(i)).getChannelname());
                BLPlayBackActivity2.getLiveStreams(this.activity).add(liveStreams);
                this.activity.selectedCategory.setLiveStreamsList(BLPlayBackActivity2.getLiveStreams(this.activity));
                BLPlayBackActivity2.getBackupCategories(this.activity).add(this.activity.selectedCategory);
                Log.e("AAAAAA", "Size=======" + ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(i)).getEpglist().size());
                for (int i2 = 0; i2 < ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().size(); i2++) {
                    // Characters 5 to 9 of a start time shaped yyyy-MM-dd HH:mm:ss are its MM-dd
                    // part, and the unique-dates set keeps one copy of each.
                    BLPlayBackActivity2.getUniqueDates(this.activity).add(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i2)).getStartime().substring(5, 10));
                }
            }
            BLPlayBackActivity2.getDateEpgs(this.activity).clear();
            // asList.get(0) below is the first date added to the set; if no dates were collected,
            // that call throws an index exception.
            List asList = Arrays.asList(BLPlayBackActivity2.getUniqueDates(this.activity).toArray(new String[0]));
            for (int i = 0; i < ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().size(); i++) {
                // Keeps only the first content entry's listings whose MM-dd equals that first
                // date; each entry's play URL is stored in the Epg's description field.
                if (((String) asList.get(0)).equals(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i)).getStartime().substring(5, 10))) {
                    Epg epg = new Epg();
                    epg.setTitle(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i)).getName());
                    epg.setStart(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i)).getStartime());
                    epg.setEnd(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i)).getEndtime());
                    epg.setDescription(((EPGLIST) ((Content) BLPlayBackActivity2.getBrModel(this.activity).getContent().get(0)).getEpglist().get(i)).getPlayurl());
                    Log.e("AAAAAA", i + "===日期=======" + BLPlayBackActivity2.getUniqueDates(this.activity).toString());
                    BLPlayBackActivity2.getDateEpgs(this.activity).add(epg);
                }
            }
            Log.e("AAAAAA", ((Category) BLPlayBackActivity2.getBackupCategories(this.activity).get(0)).getCategory_name() + "=======" + ((Category) BLPlayBackActivity2.getBackupCategories(this.activity).get(0)).getLiveStreamsList());
            // The channel list shows the first backup category's streams, which is
            // selectedCategory's list, with row 0 highlighted.
            BLPlayBackActivity2.setStreamAdapter(this.activity, new ChannelListAdapter(this.activity, ((Category) BLPlayBackActivity2.getBackupCategories(this.activity).get(0)).getLiveStreamsList(), BLPlayBackActivity2.getStreamsList(this.activity)));
            BLPlayBackActivity2.getStreamAdapter(this.activity).setHighlightedIndex(0);
            BLPlayBackActivity2.getStreamsList(this.activity).setAdapter(BLPlayBackActivity2.getStreamAdapter(this.activity));
            // The cast needs the unique-dates set to be a LinkedHashSet, whose insertion order
            // gives the date menu the order in which dates were first seen.
            for (String date : (LinkedHashSet<String>) BLPlayBackActivity2.getUniqueDates(this.activity)) {
                BLPlayBackActivity2.getDates(this.activity).add(date);
            }
            BLPlayBackActivity2.setDateAdapter(this.activity, new DateMenuAdapter(this.activity, BLPlayBackActivity2.getDates(this.activity)));
            BLPlayBackActivity2.getDateAdapter(this.activity).setClickedIndex(0);
            BLPlayBackActivity2.getDateList(this.activity).setAdapter(BLPlayBackActivity2.getDateAdapter(this.activity));
            // Reversed in place before the adapter takes it, so the day's entries appear in the
            // opposite of their reply order.
            Collections.reverse(BLPlayBackActivity2.getDateEpgs(this.activity));
            BLPlayBackActivity2.setContentAdapter(this.activity, new EpgAdapter(this.activity, BLPlayBackActivity2.getDateEpgs(this.activity), BLPlayBackActivity2.getContentList(this.activity)));
            BLPlayBackActivity2.getContentList(this.activity).setAdapter(BLPlayBackActivity2.getContentAdapter(this.activity));
        }
        // Placed after all adapters are set, so the indicator stays up until every list is filled.
        BLPlayBackActivity2.hideLoading(this.activity);
    }
}
