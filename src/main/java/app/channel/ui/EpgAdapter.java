/*
 * Adapter for a list of Epg entries, each row showing a start--end time and a Base64-decoded
 * title, with the row at highlightIndex drawn in a highlight colour. setEpgList swaps the data.
 * setHighlightIndex and onItemSelected store an index and redraw all rows. The constructor turns a
 * null list into an empty one, so getCount works before any data arrives.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Epg;
import com.brivetor.view.MemoryListView;

import java.util.ArrayList;
import java.util.List;

public class EpgAdapter extends BaseAdapter implements OnItemSelectListener {
    private List<Epg> epgList;
    private LayoutInflater inflater;
    private Context context;
    private MemoryListView listView;


    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int highlightIndex=-1;
    private int focusIndex=-1;
    private int selectIndex=-1;

    public EpgAdapter(Context context, List<Epg> epgList, MemoryListView listView) {
        super();
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        if(epgList!=null){
            this.epgList=epgList;
        }else {
            this.epgList=new ArrayList<Epg>();
        }
        this.listView=listView;
    }

    /**
     * Keeps the given list by reference and does not replace null as the constructor does, so
     * callers must pass a non-null list for getCount to read.
     */
    public void setEpgList(List<Epg> epgList) {
        this.epgList = epgList;
        super.notifyDataSetChanged();
    }

    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(int position) {
        this.focusIndex=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return epgList.size();
    }

    @Override
    public Object getItem(int position) {
        return epgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpgHolder holder;
        if(convertView==null){
            convertView=this.inflater.inflate(R.layout.playback_epg_item,null);
            holder=new EpgHolder();
            holder.setTimeView((TextView) convertView.findViewById(R.id.playback_epg_time));
            holder.setNameView((TextView) convertView.findViewById(R.id.playback_epg_name));
            holder.setStatusView((TextView) convertView.findViewById(R.id.playback_epg_status));
            convertView.setTag(holder);
        }else {
            holder=(EpgHolder)convertView.getTag();
        }
        // substring(11, 16) takes characters 11 to 15 of each timestamp string, so a start showing
        // 08:30 there and an end showing 09:15 display as "08:30--09:15". A string shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        holder.getTimeView().setText(epgList.get(position).getStart().substring(11, 16)+"--"+epgList.get(position).getEnd().substring(11,16));
        //1.decode(base64)
        holder.getNameView().setText(new String(Base64.decode(epgList.get(position).getTitle(),Base64.DEFAULT)));
        // Both branches set the colours, so a reused row drops the highlight of the row it last
        // showed.
        if(highlightIndex==position){
            holder.getTimeView().setTextColor(Color.parseColor("#ffc30d"));
            holder.getNameView().setTextColor(Color.parseColor("#ffc30d"));
        }else {
            holder.getTimeView().setTextColor(Color.parseColor("#f2f2f2"));
            holder.getNameView().setTextColor(Color.parseColor("#f2f2f2"));
        }
        return convertView;
    }

    /**
     * Caches the looked-up text views so a recycled row reaches them through its tag.
     */
    private class EpgHolder {
        TextView timeView;
        TextView nameView;
        TextView statusView;

        public TextView getTimeView() {
            return timeView;
        }

        public void setTimeView(TextView timeView) {
            this.timeView = timeView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setStatusView(TextView statusView) {
            this.statusView = statusView;
        }
    }
}
