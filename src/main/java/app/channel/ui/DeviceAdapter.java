/*
 * RecyclerView adapter that lists LelinkServiceInfo devices as text rows, greying the one
 * LelinkDeviceComparator.isSameDevice matches with selectedInfo and colouring the rest yellow.
 * updateDevices copies a new list in and redraws. onBindViewHolder tags each title view with its
 * position and device and attaches one shared DeviceClickListener. The static getItemClickListener
 * gives that listener access to the private ItemClickListener set by setOnItemClickListener.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.cache.LelinkDeviceComparator;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
    private LayoutInflater inflater;
    /**
     * Owned list filled by updateDevices and never replaced, so later changes to the caller's list
     * do not show here.
     */
    private List<LelinkServiceInfo> devices;
    private LelinkServiceInfo selectedInfo;
    /**
     * One instance is attached to every row, so per-row data has to travel on the clicked view as
     * the tags set in onBindViewHolder.
     */
    private View.OnClickListener itemClickHandler = new DeviceClickListener(this);
    private ItemClickListener itemClickListener;
    private Context context;

    class DeviceHolder extends RecyclerView.ViewHolder{
        TextView titleView;

        public DeviceHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.textview);
        }
    }

    public DeviceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.devices = new ArrayList<>();
    }

    public static ItemClickListener getItemClickListener(DeviceAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        LelinkServiceInfo info = devices.get(position);
        if(info == null){
            return;
        }
        // For example, a device named TV with uid 42 and types 3 reads "TV uid:42 types:3".
        String title = info.getName() + " uid:" + info.getUid() + " types:" + info.getTypes();
        holder.titleView.setText(title);
        if (LelinkDeviceComparator.isSameDevice(selectedInfo, info)) {
            holder.titleView.setBackgroundColor(Color.GRAY);
        } else {
            holder.titleView.setBackgroundColor(Color.YELLOW);
        }
        holder.titleView.setTag(R.id.id_position, position);
        holder.titleView.setTag(R.id.id_info, info);
        holder.titleView.setOnClickListener(itemClickHandler);
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = inflater.inflate(R.layout.item_browse, parent, false);
        return new DeviceHolder(itemView);
    }

    public void updateDevices(final List<LelinkServiceInfo> list) {
        // A null list is ignored and the current devices stay shown.
        if(list != null){
            devices.clear();
            devices.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not redraw; the grey highlight moves only when rows are next bound, for example after
     * updateDevices.
     */
    public void setSelectedInfo(LelinkServiceInfo selectInfo) {
        this.selectedInfo = selectInfo;
    }

    public interface ItemClickListener {
        void onItemClick(int position, LelinkServiceInfo serviceInfo);
    }
}
