/*
 * List adapter that shows category names with a fixed prefix removed. It draws the selected row in
 * #EB8C10 and every other row in white. setSelectedIndex stores the row and triggers a redraw, and
 * getView reuses rows through a view holder kept in each view's tag.
 */
package app.player.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltato.live.plus.R;
import com.ev.player.model.Model_Classify;

import java.util.List;

public class ClassifyAdapter extends BaseAdapter {
    public List<Model_Classify> classifyList;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts at -2, which matches no position, so no row is highlighted until setSelectedIndex is
     * called.
     */
    public int selectedIndex = -2;
    public int defaultSelection = 1;

    public ClassifyAdapter(Context context, List<Model_Classify> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.classifyList = list;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Notifying makes the list call getView again, so the highlight moves to the new row.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.classifyList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.classifyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    static class ClassifyViewHolder {
        public TextView nameText;

        public ClassifyViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        View view;
        ClassifyViewHolder holder;
        // New rows inflate the layout and cache the text view in the tag. Recycled rows reuse the
        // cached view.
        if (convertView == null) {
            holder = new ClassifyViewHolder();
            convertView = this.inflater.inflate(R.layout.catgory_item2, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.catgory_item_text);
            convertView.setTag(holder);
            view = convertView;
        } else {
            holder = (ClassifyViewHolder) convertView.getTag();
            view = convertView;
        }
        if (holder.nameText != null) {
            // Every "Live：" with its full-width colon is removed, so "Live：News" shows as "News".
            holder.nameText.setText(this.classifyList.get(position).getClassify().replace("Live：", ""));
        }
        // Both branches set a colour because a recycled row may still carry the highlight from
        // another position.
        if (position == this.selectedIndex) {
            holder.nameText.setTextColor(Color.parseColor("#EB8C10"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
        }
        return view;
    }
}
