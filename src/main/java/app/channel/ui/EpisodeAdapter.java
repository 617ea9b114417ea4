/*
 * Shows each Episodes_des title in a vod_item row. The layout is inflated only for new views, and
 * each view keeps its TextView in a holder stored in its tag.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Episodes_des;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<Episodes_des> episodes;

    public EpisodeAdapter(Context context, List<Episodes_des> list){
        inflater = LayoutInflater.from(context);
        episodes = list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the list shows no rows.
        if (episodes != null){
            return episodes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpisodeViewHolder holder = null;
        if (convertView == null){
            holder = new EpisodeViewHolder();
            convertView = inflater.inflate(R.layout.vod_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.catgory_item_text);
            convertView.setTag(holder);
        } else {
            holder = (EpisodeViewHolder) convertView.getTag();
        }
        Episodes_des episode = episodes.get(position);
        holder.titleView.setText(episode.getTitle());
        // The background is set again on every bind, so recycled rows always carry boader_vod.
        convertView.setBackgroundResource(R.drawable.boader_vod);
        return convertView;
    }

    class EpisodeViewHolder {
        public TextView titleView;
    }
}
