/*
 * Adapter for one day's guide items, built on BaseListAdapter, which supplies the items, inflater
 * and context fields used here. getView gets or makes a holder and inflates a row only when none
 * is recycled. bindItem then fills in the time and name, and setItems swaps the list and redraws.
 */
package app.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltato.live.plus.R;
import com.ev.player.model.Model_EPG_DayItems;

import java.util.List;
import app.channel.ui.BaseListAdapter;

public class EpgDayAdapter extends BaseListAdapter<Model_EPG_DayItems> {

    static class EpgDayViewHolder {
        public TextView nameText;
        public TextView timeText;

        public EpgDayViewHolder() {
        }
    }

    public EpgDayAdapter(Context context, List<Model_EPG_DayItems> epgList) {
        super(context, epgList);
        this.context = context;
    }

    @SuppressLint("NewApi")
    public final void bindItem(EpgDayViewHolder holder, int position) {
        Model_EPG_DayItems model_EPG_DayItems = (Model_EPG_DayItems) this.items.get(position);
        holder.timeText.setText(model_EPG_DayItems.getTime());
        holder.nameText.setText(model_EPG_DayItems.getName());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EpgDayViewHolder holder;
        View convertView;
        // A recycled view must carry an EpgDayViewHolder tag from an earlier call, or the cast
        // fails.
        if (view == null) {
            holder = new EpgDayViewHolder();
        } else {
            holder = (EpgDayViewHolder) view.getTag();
        }
        if (view == null) {
            convertView = this.inflater.inflate(R.layout.catgory_epg_item, null);
            // initViews must run before bindItem, because binding writes to the holder's text
            // views.
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            convertView = view;
        }
        bindItem(holder, i);
        return convertView;
    }

    public final void initViews(EpgDayViewHolder epgDayViewHolder, View view) {
        epgDayViewHolder.timeText = (TextView) view.findViewById(R.id.catgory_epg_item_time_text);
        epgDayViewHolder.nameText = (TextView) view.findViewById(R.id.catgory_epg_item_name_text);
    }

    public void setItems(List<Model_EPG_DayItems> list) {
        // The list is kept by reference, so later changes to it show after the next redraw.
        this.items = list;
        super.notifyDataSetChanged();
    }
}
