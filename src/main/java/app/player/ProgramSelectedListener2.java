/*
 * When a program row is selected, this records the program's classify id as the menu position and
 * the program as the selected one, and shows the controls. It then shows the EPG for that program:
 * message 1 first, then either parsed items from the cached response sent as message 2, or a load
 * request when nothing is cached.
 */
package app.player;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_LiveProgram;

import java.util.List;

public class ProgramSelectedListener2 implements AdapterView.OnItemSelectedListener {

    public final MyPlayerActivity1 activity;

    public ProgramSelectedListener2(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The menu position is set to the classify id, not to a list index, so the program map is
        // keyed by classify id.
        MyPlayerActivity1.setMenuPos(activity, ((Model_LiveProgram) MyPlayerActivity1.getCurrentList(activity).get(position)).getClassifyId());
        MyPlayerActivity1.setSelectedProgram(activity, (Model_LiveProgram) MyPlayerActivity1.getCurrentList(activity).get(position));
        Log.e("classid == ", "" + MyPlayerActivity1.getCurrentList(activity).size());
        MyPlayerActivity1.callShowControls(activity, true);
        try {
            String programId = ((Model_LiveProgram) MyPlayerActivity1.getCurrentList(activity).get(position)).getId();

            // Message 1 goes out before any lookup, so that state stays on screen when no items
            // follow.
            MyPlayerActivity1.getErrorHandler(activity).sendEmptyMessage(1);
            // use the cached EPG response if there is one, otherwise fetch it
            String epg = (String) MyPlayerActivity1.getHeaders(activity).get(programId);
            // An empty cached string counts as missing and triggers a fresh load.
            if ((epg != null) && (!epg.equals(""))) {
                List items = MyPlayerActivity1.callGetEpgDayItems(activity, epg);
                // Cached text that parses to no items sends no message 2.
                if ((items != null) && (items.size() > 0)) {
                    Message message = new Message();
                    message.obj = items;
                    message.what = 2;
                    MyPlayerActivity1.getErrorHandler(activity).sendMessage(message);
                }
                return;
            } else {
                MyPlayerActivity1.callLoadEpg(activity, programId);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
