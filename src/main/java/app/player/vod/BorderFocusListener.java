/*
 * Focus handler for video list rows: it sets the row background to bg_vod_gr while the row is
 * focused and back to boader_vod when focus leaves, loading both drawables from the adapter's
 * context.
 */
package app.player.vod;

import android.view.View;

import com.veltato.vod.newyys.R;

public class BorderFocusListener implements View.OnFocusChangeListener {
    public final VodListAdapter adapter;

    public BorderFocusListener(VodListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundDrawable(VodListAdapter.getContext(adapter).getResources().getDrawable(R.drawable.bg_vod_gr));
        } else {
            v.setBackgroundDrawable(VodListAdapter.getContext(adapter).getResources().getDrawable(R.drawable.boader_vod));
        }
    }
}
