/*
 * Shows SeriesStreams as series_item cards with a name, a rating and a cover image, using
 * BaseListAdapter's items, inflater and context. initViews finds the child views once per inflated
 * view. bindView rewrites name, rating, background and cover on every bind, so a recycled card
 * keeps nothing from its earlier series. setItems swaps in a new list and redraws.
 */
package app.channel.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.core.ImageLoader2;

import com.android.iptv.mmhy.R;
import com.brivetor.model.SeriesStreams;

import java.util.List;

public class SeriesAdapter2 extends BaseListAdapter<SeriesStreams> {
    public int selectedIndex = -1;
    public int highlightIndex = -1;

    public SeriesAdapter2(Context context, List<SeriesStreams> programs) {
        super(context, programs);
    }

    public final void bindView(SeriesViewHolder holder, View convertView, int position) {
        SeriesStreams program = items.get(position);
        holder.nameView.setText(program.getName());
        holder.ratingView.setText(program.getRating());
        holder.background.setBackgroundResource(R.color.white);

        // The cover loads through ImageLoader2, with pic_loading shown as placeholder.
        ImageLoader2.loadImage(context,program.getCover(),holder.coverView,R.drawable.pic_loading);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SeriesViewHolder holder = null;
        if (convertView == null) {
            holder = new SeriesViewHolder();
            convertView = inflater.inflate(R.layout.series_item, null);
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SeriesViewHolder) convertView.getTag();
        }
        bindView(holder, convertView, position);
        return convertView;
    }

    public final void initViews(SeriesViewHolder holder, View convertView) {
        holder.coverView = (ImageView) convertView.findViewById(R.id.program_item_image);
        holder.nameView = (TextView) convertView.findViewById(R.id.program_item_name);
        holder.ratingView = (TextView) convertView.findViewById(R.id.program_grade);
        holder.background = convertView.findViewById(R.id.v_bg);
    }

    static class SeriesViewHolder {
        public View background;
        public ImageView coverView;
        public TextView nameView;
        public TextView ratingView;
    }

    public void setItems(List<SeriesStreams> seriesList) {
        // Keeps the caller's list reference instead of a copy, so later changes the caller makes
        // to that list appear after the next redraw.
        this.items = seriesList;
        super.notifyDataSetChanged();
    }
}
