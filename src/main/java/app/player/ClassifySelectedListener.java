/*
 * Records the newly selected category position. It then either sends message 0 to the retry
 * handler or asks for a password check with code 200, depending on whether the position equals the
 * quality count.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity1;

public class ClassifySelectedListener implements AdapterView.OnItemSelectedListener {

    public final MyPlayerActivity1 activity;

    public ClassifySelectedListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The position is stored first, so the comparison below reads the new value.
        MyPlayerActivity1.setMenuPos(activity, pos);
        if (MyPlayerActivity1.getQualityCount(activity) != MyPlayerActivity1.getMenuPos(activity)) {
            MyPlayerActivity1.getRetryHandler(activity).sendEmptyMessage(0);
        } else {
            MyPlayerActivity1.callCheckPassword(activity, 200);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        System.out.println("onNothingSelected");
    }

}
