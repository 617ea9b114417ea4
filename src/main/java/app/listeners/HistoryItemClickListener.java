/*
 * Opens a detail screen for a clicked history entry. The entry's stored program JSON is parsed
 * into a VodProgram with Gson, and its regisseur value picks the screen. HotMoive_flag goes to
 * Hottv14DetailsActivity with a numeric id. Any value other than HotMoive_flag and MYMoive_flag
 * goes to VodsActivity with the id as a string.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.brivetor.activity.History14Activity;
import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.activity.VodsActivity;
import com.calvemex.android.model.VodProgram;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final History14Activity activity;

    public HistoryItemClickListener(History14Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String json = activity.historyItems.get(i).getProgram();
        try {
            Gson gson = new Gson();
            VodProgram vodProgram = new VodProgram();
            // A null or malformed entry makes a later call throw; the catch block only prints the
            // stack trace, so no screen opens.
            vodProgram = gson.fromJson(json, new VodProgramToken(this).getType());
            Intent intent = new Intent();
            if (!vodProgram.getRegisseur().equals("MYMoive_flag")) {

                if (vodProgram.getRegisseur().equals("HotMoive_flag")) {
                    intent.setClass(activity, Hottv14DetailsActivity.class);
                    // parseInt throws on a non-numeric sid, which the catch below absorbs.
                    int id = Integer.parseInt(vodProgram.getSid());
                    intent.putExtra("id", id);
                }else {
                    intent.setClass(activity, VodsActivity.class);
                    intent.putExtra("id", vodProgram.getSid());
                }
            }
            // isAuto "1" is added whichever branch ran, marking the launch as coming from a
            // history click.
            intent.putExtra("isAuto","1");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
