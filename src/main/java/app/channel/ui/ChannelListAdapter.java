/*
 * Shows LiveStreams names in a list with one playback_category_item row per stream, and caches
 * each row's TextView in a holder kept in the view's tag. The row at highlightedIndex gets the
 * highlight colour and every other row gets the default colour. selectedIndex and focusedIndex are
 * stored but do not change how getView draws a row. onItemSelected, from OnItemSelectListener, and
 * setHighlightedIndex each store their index and then redraw the list.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.LiveStreams;
import com.brivetor.view.MemoryListView;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends BaseAdapter implements OnItemSelectListener {
    public List<LiveStreams> streams;
    public LayoutInflater inflater;
    public Context context;
    public MemoryListView listView;
    /**
     * All three indices start at -1, which matches no row.
     */
    public int highlightedIndex = -1;
    public int selectedIndex = -1;
    public int focusedIndex = -1;

    public ChannelListAdapter(Context context, List<LiveStreams> streams, MemoryListView list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null list is swapped for an empty one, so getCount returns 0 instead of failing.
        if (streams != null) {
            this.streams = streams;
        } else {
            this.streams = new ArrayList<LiveStreams>();
        }
        listView = list;
    }

    @Override
    public void onItemSelected(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setHighlightedIndex(int index) {
        this.highlightedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return streams.size();
    }

    @Override
    public Object getItem(int position) {
        return streams.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a stream's id changes whenever its position in the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.playback_category_item, null);
            holder = new ChannelViewHolder();
            holder.setNameView((TextView) convertView.findViewById(R.id.playback_category_name));
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }
        LiveStreams stream = streams.get(position);
        holder.getNameView().setText(stream.getName());

        // The else branch resets the colour of recycled rows that were highlighted before.
        if (highlightedIndex == position) {
            holder.getNameView().setTextColor(Color.parseColor("#ffc30d"));
        } else {
            holder.getNameView().setTextColor(Color.parseColor("#f2f2f2"));
        }
        return convertView;
    }

    private class ChannelViewHolder {
        private TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView streamNameView) {
            this.nameView = streamNameView;
        }
    }

}
