/*
 * When the program list gains focus, this copies the name of the classify entry at the current
 * menu position into the activity. For any position but 0, it also stores as the live count the
 * size of that position's program list.
 */
package app.player;

import android.util.Log;
import android.view.View;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_Classify;

import java.util.List;

public class ClassifyFocusListener implements android.view.View.OnFocusChangeListener {

    public final MyPlayerActivity1 activity;

    public ClassifyFocusListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.e("hxl", "mRightProgramFocusChangeListener");
        if (hasFocus) {
            // Any exception is swallowed, so focus still moves. This covers a menu position
            // outside the classify list, or a position with no program list, where size() meets a
            // null.
            try {

                MyPlayerActivity1.setClassifyName(activity, ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(MyPlayerActivity1.getMenuPos(activity))).getClassify());
                // Position 0 is skipped, so the live count keeps its previous value there.
                if (MyPlayerActivity1.getMenuPos(activity) != 0) {
                    MyPlayerActivity1.setLiveCount(activity, ((List) MyPlayerActivity1.getProgramsByClassify(activity).get(Integer.valueOf(MyPlayerActivity1.getMenuPos(activity)))).size());
                }
            } catch (Exception e) {
            }
        }

    }

}
