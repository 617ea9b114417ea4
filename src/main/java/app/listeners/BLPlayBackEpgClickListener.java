/*
 * Narrows the current channel's programme guide to one day when a date row is clicked. The
 * activity's distinct dates are copied into a list and indexed by the click position. Each guide
 * entry of the channel at the stored guide position whose start time carries that date is copied
 * into a new Epg and added to the activity's shared date list. That list is then reversed and
 * shown through a new adapter on the content list.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.channel.ui.EpgAdapter;

import com.brivetor.activity.BLPlayBackActivity2;
import com.brivetor.model.Epg;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BLPlayBackEpgClickListener implements AdapterView.OnItemClickListener {


    public final BLPlayBackActivity2 activity;

    public BLPlayBackEpgClickListener(BLPlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The set is copied into an array in its own iteration order. The click position is only
        // meaningful if the date rows were built in that same order.
        List<String> asList = Arrays.asList(BLPlayBackActivity2.getUniqueDates(activity).toArray(new String[0]));
        // The shared list is emptied first so that entries from a previously chosen date do not
        // remain.
        BLPlayBackActivity2.getDateEpgs(activity).clear();
        // Collect the programmes whose start date (MM-dd) matches the selected date
        for (int i = 0; i < BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().size(); i++) {
            // substring(5, 10) keeps indices 5 to 9. For a start time shaped like yyyy-MM-dd
            // HH:mm, that is the MM-dd part. A start time shorter than ten characters throws here.
            if (((String) asList.get(position)).equals(BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().get(i).getStartime().substring(5, 10))) {
                Epg epg = new Epg();
                epg.setTitle(BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().get(i).getName());
                epg.setStart(BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().get(i).getStartime());
                epg.setEnd(BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().get(i).getEndtime());
                // The entry's play URL is stored in the Epg's description field.
                epg.setDescription(BLPlayBackActivity2.getBrModel(activity).getContent().get(BLPlayBackActivity2.getEpgPosition(activity)).getEpglist().get(i).getPlayurl());
                BLPlayBackActivity2.getDateEpgs(activity).add(epg);

            }
        }
        // The matched entries were collected in guide order, so after reversing they are listed in
        // the opposite order.
        Collections.reverse(BLPlayBackActivity2.getDateEpgs(activity));
        BLPlayBackActivity2.setContentAdapter(activity,null);
        BLPlayBackActivity2.setContentAdapter(activity,new EpgAdapter(activity, BLPlayBackActivity2.getDateEpgs(activity),BLPlayBackActivity2.getContentList(activity)));
        BLPlayBackActivity2.getContentList(activity).setAdapter(BLPlayBackActivity2.getContentAdapter(activity));
        BLPlayBackActivity2.getDateAdapter(activity).setClickedIndex(position);
        BLPlayBackActivity2.getContentAdapter(activity).notifyDataSetChanged();
    }
}
