/*
 * List adapter for VodStreams rows showing icon, name and rating, with the row at selectedIndex
 * drawn on a white background with black text. getView reuses rows through a holder in the view
 * tag. bindViews looks up children once per new row, and bindStream refills them on every call.
 * setStreams swaps the whole list and setSelectedIndex moves the highlight, each redrawing all
 * rows; items, inflater and context come from BaseListAdapter.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;

import app.iptv.core.ImageLoader2;
import app.ui.widget.Placeholder;

import java.util.List;

public class VodStreamsAdapter extends BaseListAdapter<VodStreams> {
    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int selectedIndex = -1;
    private int initialIndex = -1;

    private Placeholder imageLoader = new Placeholder();
    
    static class VodStreamsHolder {
        ImageView iconView;
        TextView nameView;
        TextView ratingView;
        RelativeLayout itemLayout;
    }

    public VodStreamsAdapter(Context context, List<VodStreams> apps) {
        super(context, apps);
    }
    
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.notifyDataSetChanged();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VodStreamsHolder holder;
        // A null convertView means a new row: inflate it, look up its children once and keep the
        // holder in the tag for later reuse.
        if (convertView == null) {
            holder = new VodStreamsHolder();
            convertView = inflater.inflate(R.layout.vods_item, null);
            bindViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VodStreamsHolder)convertView.getTag();
        }
        bindStream(holder, convertView, position);
        return convertView;
    }
    
    private void bindStream(
            VodStreamsHolder holder, View convertView, int position) {
        VodStreams favorite = items.get(position);
        holder.nameView.setText(favorite.getName());
        holder.ratingView.setText(favorite.getRating());
        ImageLoader2.loadImage(context, favorite.getStream_icon(),
                holder.iconView, R.drawable.pic_loading);
        // Both branches set background and text colour, so a reused row drops the selection look
        // of its previous position.
        if(position==selectedIndex){
            holder.itemLayout.setBackgroundResource(R.color.white);
            holder.nameView.setTextColor(Color.parseColor("#FF000000"));
        }else {
            holder.itemLayout.setBackgroundResource(R.color.transparent);
            holder.nameView.setTextColor(Color.parseColor("#f2f2f2"));
        }
    }


    private void bindViews(VodStreamsHolder holder, View view) {
        holder.itemLayout = (RelativeLayout) view.findViewById(R.id.vod_itme_layout);
        holder.iconView = (ImageView) view.findViewById(R.id.program_item_image);
        holder.nameView = (TextView) view.findViewById(R.id.program_item_name);
        holder.ratingView = (TextView) view.findViewById(R.id.program_grade);
    }

    /**
     * Keeps the new list by reference rather than copying it, so later edits to that list need
     * another notifyDataSetChanged.
     */
    public void setStreams(List<VodStreams> streams){
        this.items=streams;
        super.notifyDataSetChanged();
    }
}
