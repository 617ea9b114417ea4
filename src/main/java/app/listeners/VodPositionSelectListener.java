/*
 * Keeps VodActivity's stored stream position and the stream adapter's highlighted index in step
 * with the stream list's selection. When the selection is cleared, both keep their last values.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodActivity;

public class VodPositionSelectListener implements AdapterView.OnItemSelectedListener {
    public final VodActivity activity;

    public VodPositionSelectListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        VodActivity.setStreamPosition(activity, i);
        VodActivity.getStreamAdapter(activity).setSelectedIndex(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
