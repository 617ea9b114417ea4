package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.VodsActivity_test;

public class FavoriteClickListener implements View.OnClickListener {
    public final VodsActivity_test activity;

    @Override
    public void onClick( View v) {
        String history;
        // With no program loaded, the click does nothing.
        if(VodsActivity_test.getVodProgram(activity) != null) {
            String id = VodsActivity_test.getVodProgram(activity).getSid();
            Gson gson = new Gson();
            history = gson.toJson(VodsActivity_test.getVodProgram(activity));
            // This toggles by the program's sid. A null from findFavorite(id) leads to
            // addFavorite(id, json) and the selected icon, and anything else leads to
            // deleteFavorite(id) and the normal icon.
            if(activity.favoriteStore.findFavorite(id) == null) {
                activity.favoriteStore.addFavorite(id, history);
                VodsActivity_test.getFavoriteView(activity).setBackgroundResource(R.drawable.inner_collect_sel);
            } else {
                activity.favoriteStore.deleteFavorite(id);
                VodsActivity_test.getFavoriteView(activity).setBackgroundResource(R.drawable.inner_collect_nor);
            }

        }

    }

    public FavoriteClickListener( VodsActivity_test activity) {
        this.activity = activity;
    }
}
