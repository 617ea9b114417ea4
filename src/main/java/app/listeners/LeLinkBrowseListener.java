/*
 * Device-list click handler. The tapped LelinkServiceInfo becomes both the activity's selected
 * service and the adapter's selected item, then notifyDataSetChanged redraws every row, including
 * the one selected before.
 */
package app.listeners;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.brivetor.activity.LeLinkTestAct;

import app.channel.ui.DeviceAdapter;

public class LeLinkBrowseListener implements DeviceAdapter.ItemClickListener {
    public final LeLinkTestAct activity;

    public LeLinkBrowseListener(LeLinkTestAct leLinkTestAct) {
        this.activity = leLinkTestAct;
    }

    @Override
    public void onItemClick(int position, LelinkServiceInfo lelinkServiceInfo) {
        LeLinkTestAct.setSelectedService(this.activity, lelinkServiceInfo);
        LeLinkTestAct.getAdapter(this.activity).setSelectedInfo(lelinkServiceInfo);
        LeLinkTestAct.getAdapter(this.activity).notifyDataSetChanged();
    }
}
