/*
 * Selecting a category highlights it and stores its index in the activity. When credentials are
 * set, it also rebuilds the channel adapter from that category's live streams and attaches it to
 * the stream list. The stream click listener later uses the stored category index to find the
 * chosen stream.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.channel.ui.ChannelListAdapter;

import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.model.Category;

/**
 * Handles selection of a category in PlayBackActivity2 category panel.
 */
public class PlayBackCategoryClickListener implements AdapterView.OnItemClickListener {
    public final PlayBackActivity2 activity;
    public PlayBackCategoryClickListener(PlayBackActivity2 activity) { this.activity = activity; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayBackActivity2.getCategoryAdapter(activity).setSelectedIndex(position);
        PlayBackActivity2.setCategoryIndex(activity, position);
        // Without both a username and a password, the category is highlighted and stored, but the
        // channel list keeps its old content.
        if (!PlayBackActivity2.getUsername(activity).equals("") && !PlayBackActivity2.getPassword(activity).equals("")) {
            if (PlayBackActivity2.getStreamAdapter(activity) != null) {
                PlayBackActivity2.setStreamAdapter(activity, null);
                // Both branches build a new adapter over the selected sub-category's stream list,
                // and the list view itself is also handed to the adapter.
                PlayBackActivity2.setStreamAdapter(activity, new ChannelListAdapter(activity, ((Category) PlayBackActivity2.getSubCategories(activity).get(position)).getLiveStreamsList(), PlayBackActivity2.getStreamsList(activity)));
                PlayBackActivity2.getStreamsList(activity).setAdapter(PlayBackActivity2.getStreamAdapter(activity));
            } else {
                PlayBackActivity2.setStreamAdapter(activity, new ChannelListAdapter(activity, ((Category) PlayBackActivity2.getSubCategories(activity).get(position)).getLiveStreamsList(), PlayBackActivity2.getStreamsList(activity)));
                PlayBackActivity2.getStreamsList(activity).setAdapter(PlayBackActivity2.getStreamAdapter(activity));
            }
            PlayBackActivity2.getStreamAdapter(activity).notifyDataSetChanged();
        }
    }
}
