/*
 * Plays the tapped program. It records the position as the channel id, hides the controls, takes
 * the program at that position in the current list as the current program, and then switches and
 * restarts playback.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_LiveProgram;

public class ProgramClickListener implements AdapterView.OnItemClickListener {

    public final MyPlayerActivity1 activity;

    public ProgramClickListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The channel id and the hidden controls are applied even when the check below fails and
        // nothing plays.
        MyPlayerActivity1.setChannelId(activity, position);
        MyPlayerActivity1.callShowControls(activity ,false);
        // A current program must already exist. With none set, a tap never starts playback.
        if ((MyPlayerActivity1.getCurrentProgram(activity) != null) && (MyPlayerActivity1.getCurrentList(activity) != null)) {
            Log.e("hxl= ===0  ", "" + MyPlayerActivity1.getCurrentList(activity).size());
            MyPlayerActivity1.setCurrentProgram(activity, (Model_LiveProgram) MyPlayerActivity1.getCurrentList(activity).get(position));
            Log.e("hxl=", MyPlayerActivity1.getCurrentProgram(activity).getClassifyId() + "===" + MyPlayerActivity1.getCurrentProgram(activity).getUrl());
            // Switching comes before restarting, so the restart uses the newly chosen program.
            MyPlayerActivity1.callSwitchPlay(activity);
            MyPlayerActivity1.callRestartPlay(activity);
        }
    }

}
