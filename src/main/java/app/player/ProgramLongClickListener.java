/*
 * Long click on a program toggles its favorite state. At menu position 0 it removes the program
 * from favorites and from the shown list; at any other position it adds it. A toast confirms each
 * change, the adapter is refreshed with the DAO's favorites, and message 0 goes to the list
 * handler.
 */
package app.player;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.veltato.live.plus.R;
import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_LiveProgram;

public class ProgramLongClickListener implements AdapterView.OnItemLongClickListener {

    public final MyPlayerActivity1 activity;

    public ProgramLongClickListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int index, long id) {
        if (MyPlayerActivity1.getCurrentList(activity) != null) {
            // The index must lie within the current list, or get() throws before any branch runs.
            final Model_LiveProgram mlp = (Model_LiveProgram) MyPlayerActivity1.getCurrentList(activity).get(index);
            Log.e("mlpid = ", "" + mlp.getClassifyId());
            // position 0 is the favorites list: a long click removes, elsewhere it adds
            if (MyPlayerActivity1.getMenuPos(activity) == 0) {
                if (mlp != null) {
                    MyPlayerActivity1.getLiveDao(activity).removeFavorite(mlp);
                    Toast.makeText(MyPlayerActivity1.getContext(activity), activity.getResources().getString(R.string.tips2), 1).show();

                    // The program is removed from the shown list as well as from the DAO, so the
                    // row disappears without a reload.
                    MyPlayerActivity1.getCurrentList(activity).remove(mlp);
                    // updatePrograms takes the current program's order, so a current program must
                    // be set.
                    MyPlayerActivity1.getProgramAdapter(activity).updatePrograms(MyPlayerActivity1.getCurrentProgram(activity).getOrder(), MyPlayerActivity1.getLiveDao(activity).getFavorites());
                    // When the last favorite is removed, focus moves to the left menu, since the
                    // list is left with no row to focus.
                    if ((MyPlayerActivity1.getCurrentList(activity) == null) || (MyPlayerActivity1.getCurrentList(activity).size() == 0)) {
                        MyPlayerActivity1.getLeftMenu(activity).requestFocus();
                    }
                }
            } else {
                if (mlp != null) {
                    MyPlayerActivity1.getLiveDao(activity).addFavorite(mlp);
                    Toast.makeText(MyPlayerActivity1.getContext(activity), activity.getResources().getString(R.string.tips1), 1).show();
                    // Adding leaves the shown list unchanged; only the adapter receives the new
                    // favorites.
                    MyPlayerActivity1.getProgramAdapter(activity).updatePrograms(MyPlayerActivity1.getCurrentProgram(activity).getOrder(), MyPlayerActivity1.getLiveDao(activity).getFavorites());
                }
            }
            // Sent after either branch. Player1DataHandler handles code 0 by rebuilding the
            // favorites entry under key 0.
            MyPlayerActivity1.getListHandler(activity).sendEmptyMessage(0);
        }
        // Returning true consumes the long click, so no item click follows it.
        return true;
    }

}
