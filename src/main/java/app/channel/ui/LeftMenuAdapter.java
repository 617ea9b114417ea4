/*
 * Shows Lev2 names as a text menu. The row at selectedPosition is drawn larger in the hottv_yellow
 * color, and the other rows smaller in a fixed color. updateItems swaps the list and the selection
 * together, setSelectedPosition moves only the selection, and both redraw through
 * notifyDataSetChanged.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Lev2;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {
    /**
     * -1 matches no row, so every row keeps the normal style until a selection is set.
     */
    public int selectedPosition = -1;
    public Context context;
    public List<Lev2> items;
    public LayoutInflater inflater;

    class LeftMenuItemHolder {
        public TextView labelText;

        public LeftMenuItemHolder() {
        }
    }

    public LeftMenuAdapter(Context context, List<Lev2> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Set the selection and the list together, so the highlight never indexes the old list during
     * redraw.
     */
    public void updateItems(int selectedPosition, List<Lev2> items) {
        this.selectedPosition = selectedPosition;
        this.items = items;
        super.notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns the boxed position, not the Lev2 element; callers must read items to get the data.
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LeftMenuItemHolder holder;
        if (view == null) {
            holder = new LeftMenuItemHolder();
            view = this.inflater.inflate(R.layout.hottv_left_item, null);
            holder.labelText = view.findViewById(R.id.left_item_text);
            view.setTag(holder);
        } else {
            holder = (LeftMenuItemHolder) view.getTag();
        }
        holder.labelText.setText(this.items.get(position).getName());
        // Both branches set size and color because a recycled row may still carry the selected
        // style.
        if (this.selectedPosition == position) {
            holder.labelText.setTextSize(34.0f);
            holder.labelText.setTextColor(this.context.getResources().getColor(R.color.hottv_yellow));
        } else {
            holder.labelText.setTextColor(-1318174);
            holder.labelText.setTextSize(28.0f);
        }
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        super.notifyDataSetChanged();
    }
}
