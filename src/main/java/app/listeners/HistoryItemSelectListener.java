/*
 * Shows the logo of the highlighted history entry. When an item is selected, it reads that entry's
 * program string and parses it as a VodProgram with Gson and the VodProgramToken2 type. It then
 * hands the logo URL to ImageLoader along with the activity's image view and display options.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.brivetor.activity.History14Activity;
import com.calvemex.android.model.VodProgram;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HistoryItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final History14Activity activity;
    public HistoryItemSelectListener(History14Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String str = activity.historyItems.get(position).getProgram();
        // Any failure, such as a malformed program string or an out-of-range position, is
        // swallowed, and the previous image stays shown.
        try {
            Gson gson = new Gson();
            VodProgram vodProgram = new VodProgram();
            vodProgram = gson.fromJson(str, new VodProgramToken2(this).getType());
            ImageLoader.getInstance().displayImage(vodProgram.getH_logo(),
                    History14Activity.getHistoryImage(activity),
                    History14Activity.getImageOptions(activity));
        } catch (Exception ignored) {}
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
