/*
 * Reacts to a category pick in the playback screen. It marks the row as selected and stores its
 * index. When both a username and a password are set, it rebuilds the channel list from that
 * category's live streams and attaches the new adapter to the stream list view.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.channel.ui.ChannelListAdapter;

import com.brivetor.activity.BLPlayBackActivity2;

public class BLPlayBackCategoryClickListener implements AdapterView.OnItemClickListener {

    public final BLPlayBackActivity2 activity;

    public BLPlayBackCategoryClickListener(BLPlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BLPlayBackActivity2.getCategoryAdapter(activity).setSelectedIndex(position);
        BLPlayBackActivity2.setCategoryIndex(activity,position);
        // If the username or password is empty, the selection is still recorded, but the channel
        // list keeps its old content.
        if (BLPlayBackActivity2.getUsername(activity).equals("") || BLPlayBackActivity2.getPassword(activity).equals(""))
            return;
        // Both branches build the same adapter. The only difference is that an existing adapter is
        // first set to null before it is replaced. The position must index the backup category
        // list in the same way it indexes the visible category rows.
        if(BLPlayBackActivity2.getStreamAdapter(activity) !=null){
            BLPlayBackActivity2.setStreamAdapter(activity,null);
            BLPlayBackActivity2.setStreamAdapter(activity,new ChannelListAdapter(activity, BLPlayBackActivity2.getBackupCategories(activity).get(position).getLiveStreamsList(),
                    BLPlayBackActivity2.getStreamsList(activity)));
            BLPlayBackActivity2.getStreamsList(activity).setAdapter(BLPlayBackActivity2.getStreamAdapter(activity));
        }else{
            BLPlayBackActivity2.setStreamAdapter(activity,new ChannelListAdapter(activity, BLPlayBackActivity2.getBackupCategories(activity).get(position).getLiveStreamsList(),
                    BLPlayBackActivity2.getStreamsList(activity)));
            BLPlayBackActivity2.getStreamsList(activity).setAdapter(BLPlayBackActivity2.getStreamAdapter(activity));
        }
        // This is reached only after a freshly built adapter has been stored, so the getter cannot
        // return null here.
        BLPlayBackActivity2.getStreamAdapter(activity).notifyDataSetChanged();
    }
}
