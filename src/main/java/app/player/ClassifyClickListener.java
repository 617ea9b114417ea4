/*
 * Reacts to a tap on a classify (category) row: it reads the tapped entry from the activity's
 * classify list, shows its id and name in a short toast, and moves the right-hand program list.
 * Ids 10000 and 10001 are handled on their own; every other entry also shows its size, scrolls the
 * program list and records the tapped index as the menu position.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_Classify;

public class ClassifyClickListener implements AdapterView.OnItemClickListener {

    public final MyPlayerActivity1 activity;

    public ClassifyClickListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Every branch reads the entry at index from the activity's classify list again, so the
        // list must not change between these calls.
        if (((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassifyId() == 10000) {

            Toast.makeText(MyPlayerActivity1.getContext(activity), ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassifyId() + "==" + ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassify(), 0).show();

            // For id 10000 the program list jumps to its first row, and the menu position is left
            // unchanged.
            MyPlayerActivity1.getRightProgram(activity).setSelection(0);
        } else if (((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassifyId() == 10001) {
            // For id 10001 only the toast is shown; the program list and menu position stay as
            // they were.
            Toast.makeText(MyPlayerActivity1.getContext(activity), ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassifyId() + "==" + ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassify(), 0).show();
        } else {
            Toast.makeText(MyPlayerActivity1.getContext(activity), ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassifyId() + "==" + ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getClassify() + "===" + ((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index)).getSize(), 0).show();

            // The selection comes from the size of the previous entry, at index - 1. For example,
            // if that entry's size is 12, row 12 is selected.
            MyPlayerActivity1.getRightProgram(activity).setSelection(((Model_Classify) MyPlayerActivity1.getClassifyList(activity).get(index - 1)).getSize());

            MyPlayerActivity1.setMenuPos(activity, index);
        }
    }

}
