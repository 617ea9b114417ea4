/*
 * Forwards a click on a device row to the item-click listener of a DeviceAdapter. The row's
 * position and its LelinkServiceInfo are read from view tags, so both must be set under
 * id_position and id_info before the view is clicked.
 */
package app.channel.ui;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter listener;

    public DeviceClickListener(DeviceAdapter deviceAdapter) {
        this.listener = deviceAdapter;
    }

    @Override
    public void onClick(View v) {
        int currentPosition = (Integer) v.getTag(R.id.id_position);
        LelinkServiceInfo item = (LelinkServiceInfo) v.getTag(R.id.id_info);
        // If no listener is registered, the click is dropped.
        if (DeviceAdapter.getItemClickListener(this.listener) != null) {
            DeviceAdapter.getItemClickListener(this.listener).onItemClick(currentPosition, item);
        }
    }
}
