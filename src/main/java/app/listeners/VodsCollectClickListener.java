package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.VodsActivity;

/**
 * Toggles the current program in the favorites store and swaps the favorite button's background to
 * match. Nothing happens while the activity has no program.
 */
public class VodsCollectClickListener implements View.OnClickListener{
    public final VodsActivity activity;

    public VodsCollectClickListener(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VodsActivity.getVodProgram(activity) != null) {
            // The sid is the favorite's key, and the program is serialized to JSON now, so the
            // stored entry is a snapshot taken at click time.
            String sid = VodsActivity.getVodProgram(activity).getSid();
             String json = new Gson().toJson(VodsActivity.getVodProgram(this.activity));
            // An absent sid is added and shown with the selected drawable, and the early return
            // skips the removal. An existing sid is deleted and shown with the normal drawable.
            if (activity.dataHelper.findFavorite(sid) == null) {
                activity.dataHelper.addFavorite(sid, json);
                VodsActivity.getFavoView(activity).setBackgroundResource(R.drawable.inner_collect_sel);
                return;
            }
            activity.dataHelper.deleteFavorite(sid);
            VodsActivity.getFavoView(activity).setBackgroundResource(R.drawable.inner_collect_nor);
        }
    }
}
