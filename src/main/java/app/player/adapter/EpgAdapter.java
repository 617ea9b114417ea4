/*
 * List adapter for programme guide entries. Each row shows a start--end time range and a title
 * decoded from Base64. A null list is replaced with an empty one, which gives a count of 0.
 */
package app.player.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltato.live.plus.R;
import com.ev.player.model.LiveEpg;

import java.util.ArrayList;
import java.util.List;

public class EpgAdapter extends BaseAdapter implements ItemBinder {
    public LayoutInflater inflater;
    public Context context;
    public List<LiveEpg> epgList;
    public int selectedPosition = -1;
    public int focusPosition = -1;
    public int playingPosition = -1;

    public EpgAdapter(Context context, List<LiveEpg> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        if (list != null) {
            this.epgList = list;
        } else {
            this.epgList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return this.epgList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.epgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    private class EpgViewHolder {
        public TextView nameText;
        public TextView timeText;

        public EpgViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        EpgViewHolder holder;
        // Row views are inflated once and reused. The holder in the tag keeps their two text
        // views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catgory_epg_item, null);
            holder = new EpgViewHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.catgory_epg_item_time_text);
            holder.nameText = (TextView) convertView.findViewById(R.id.catgory_epg_item_name_text);
            convertView.setTag(holder);
        } else {
            holder = (EpgViewHolder) convertView.getTag();
        }
        // Characters 11 to 15 of each time string are shown, so both strings must be at least 16
        // characters long or substring throws.
        holder.timeText.setText(epgList.get(position).getStart().substring(11, 16) + "--" + epgList.get(position).getEnd().substring(11, 16));
        // Flag 0 is Base64.DEFAULT. The decoded bytes become text through the platform's default
        // charset, and invalid Base64 throws IllegalArgumentException.
        holder.nameText.setText(new String(Base64.decode(epgList.get(position).getTitle(), 0)));
        return convertView;
    }
}
