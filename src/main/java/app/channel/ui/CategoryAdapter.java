/*
 * Lists Second_info_speList categories as single text rows, using the items, inflater and context
 * that BaseListAdapter holds. getView inflates catgory_item only for a new view and caches its
 * TextView in a tag. bindView then styles the row, drawing the row at selectedIndex larger and in
 * the selected colour.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Second_info_speList;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter<Second_info_speList> {
    /**
     * -1 matches no position, so no row is styled as selected at first.
     */
    public int selectedIndex = -1;

    public CategoryAdapter(Context context, List<Second_info_speList> programs) {
        super(context, programs);
    }

    @SuppressLint("NewApi")
    public final void bindView(CategoryViewHolder holder, int position) {
        Second_info_speList category = items.get(position);
        holder.textView.setText(category.getName());
        // Both branches set size and colour, so a recycled row that was once selected is fully
        // reset. Sizes are in sp: 30 for the selected row and 25 for the others.
        if (selectedIndex == position) {
            holder.textView.setTextSize(30);
            holder.textView.setTextColor(0xFFEBE2E2);
        } else {
            holder.textView.setTextColor(0xFF858BB1);
            holder.textView.setTextSize(25);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.catgory_item, null);
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    public final void initViews(CategoryViewHolder holder, View convertView) {
        holder.textView = (TextView) convertView.findViewById(R.id.catgory_item_text);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Redraws the visible rows, so the old row loses the selected style and the new row gains
        // it.
        super.notifyDataSetChanged();
    }

    static class CategoryViewHolder {
        public TextView textView;
    }

}
