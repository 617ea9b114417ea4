/*
 * Lists category names in a vertical menu and marks the selected one with larger text in
 * color_joytv_pro. updateCategories replaces the selection and the list in one step and then
 * redraws, so the highlight and the names stay in step.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;

import java.util.List;

public class LeftCategoryAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<String> categories;
    /**
     * A value of -1 selects no row.
     */
    public int selectedPosition=-1;//选中的位置

    public LeftCategoryAdapter( Context context,List<String> categories) {
        this.context=context;
        this.categories=categories;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Both values change before the single redraw, so the selected index is applied to the new
     * list.
     */
    public void updateCategories(int selectedPosition,List<String> categories){
        this.selectedPosition=selectedPosition;
        this.categories=categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the category name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftCategoryHolder holder;
        View view;
        if (convertView == null) {
            holder = new LeftCategoryHolder();
            view = inflater.inflate(R.layout.hottv_left_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.left_item_text);


            view.setTag(holder);
        } else {
            view = convertView;
            holder = (LeftCategoryHolder) view.getTag();
        }

        holder.nameView.setText(categories.get(position));

        // Rows that are not selected are reset to size 28 and the fixed ARGB colour 0xffebe2e2, so
        // a reused row loses any earlier highlight.
        if (selectedPosition==position){
            holder.nameView.setTextSize(34);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_joytv_pro));

        }else {
            holder.nameView.setTextColor(0xffebe2e2);
            holder.nameView.setTextSize(28);
        }


        return view;
    }

    class LeftCategoryHolder {
        public TextView nameView;
    }
}
