/*
 * Selecting a date marks it as clicked in the date adapter. When programmes are already listed, it
 * swaps in that date's listings. The listings come from the EPG info at the clicked position and
 * are copied into the shared programme list the adapter displays.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.channel.ui.EpgAdapter;

import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.model.EpgInfo;

/**
 * Handles selection of a date in the EPG date panel.
 */
public class PlayBackEpgClickListener implements AdapterView.OnItemClickListener {
    public final PlayBackActivity2 activity;
    public PlayBackEpgClickListener(PlayBackActivity2 activity) { this.activity = activity; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayBackActivity2.getDateAdapter(activity).setClickedIndex(position);

        // An empty programme list skips both branches, so a date click then only changes the
        // highlight.
        if (PlayBackActivity2.getVideoEpgs(activity).size() > 0) {
            if (PlayBackActivity2.getEpgAdapter(activity) != null) {
                // Clearing and refilling keeps the same list object, which is then handed back to
                // the adapter.
                PlayBackActivity2.getVideoEpgs(activity).clear();
                PlayBackActivity2.getVideoEpgs(activity).addAll(((EpgInfo) PlayBackActivity2.getEpgInfos(activity).get(position)).getEpg_listings());
                PlayBackActivity2.getEpgAdapter(activity).setEpgList(PlayBackActivity2.getVideoEpgs(activity));
            } else {
                // Without an adapter, one is created over the shown programme list and attached to
                // the content list.
                PlayBackActivity2.setEpgAdapter(activity, new EpgAdapter(activity, PlayBackActivity2.getVideoEpgs(activity), PlayBackActivity2.getContentList(activity)));
                PlayBackActivity2.getContentList(activity).setAdapter(PlayBackActivity2.getEpgAdapter(activity));
                PlayBackActivity2.getEpgAdapter(activity).notifyDataSetChanged();
            }
        }
    }
}
