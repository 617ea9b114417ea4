/*
 * Renders Category entries as list rows, showing each name with a leading Movie or Series label
 * removed and highlighting the row whose position equals selectedPosition. getView reuses rows
 * through a holder stored as the view tag, bindViews looks up the child views once per new row,
 * and bindCategory fills them on every call. The items list, inflater and context it reads come
 * from BaseListAdapter. Changing the selection redraws all rows through notifyDataSetChanged.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryAdapter2 extends BaseListAdapter<Category> {
    private int focusPosition = -1;
    private int selectedPosition = 0;
    /**
     * Caches the row's child views so a recycled row skips findViewById.
     */
    static class CategoryItemHolder {
        TextView nameView;
        RelativeLayout container;
    }
    public CategoryAdapter2(Context context, List<Category> apps) {
        super(context, apps);
    }

    public void setFocusPosition(int focusPosition) {
        this.focusPosition = focusPosition;
        notifyDataSetChanged();
    }

    /**
     * Defaults to 0, so the first row is highlighted until this is called; a value outside the
     * list highlights no row.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemHolder holder;

        // A null convertView means a fresh row: inflate it, look up its children once and store
        // the holder in the tag; otherwise the tag already holds them.
        if (convertView == null) {
            holder = new CategoryItemHolder();
            convertView = inflater.inflate(R.layout.vod_type_item, null);
            bindViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryItemHolder) convertView.getTag();
        }
        bindCategory(holder, convertView, position);
        return convertView;
    }

    private void bindCategory(CategoryItemHolder holder, View convertView, int position) {
        Category category = items.get(position);
        // Checks run in order and only the first matching label is handled, in both full-width (：)
        // and ASCII (:) colon forms; replace drops every occurrence of that label, so "Movie:
        // Action" becomes " Action" with its leading space kept.
        if(category.getCategory_name().contains("Movie：")) {
            holder.nameView.setText(category.getCategory_name().replace("Movie：",""));
        }else if(category.getCategory_name().contains("Movie:")) {
            holder.nameView.setText(category.getCategory_name().replace("Movie:",""));
        }else if(category.getCategory_name().contains("Series：")){
            holder.nameView.setText(category.getCategory_name().replace("Series：",""));
        }else if(category.getCategory_name().contains("Series:")){
            holder.nameView.setText(category.getCategory_name().replace("Series:",""));
        }else{
            holder.nameView.setText(category.getCategory_name());
        }
        // Both branches set colour and background, so a reused row does not keep the look of the
        // row it last showed.
        if(position==selectedPosition){
            Log.e("SSSS",position+"==失去焦点时白色背景==" + selectedPosition);
            holder.nameView.setTextColor(Color.parseColor("#fe008d"));
            holder.container.setBackgroundResource(R.drawable.boader_bai);
        }else{
            Log.e("SSSS",position+"==有焦点时==" + selectedPosition);
            holder.nameView.setTextColor(Color.parseColor("#f2f2f2"));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

    }
    private void bindViews(CategoryItemHolder holder, View convertView) {
        holder.nameView = (TextView) convertView.findViewById(R.id.vod_category_name);
        holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_vod_category);
    }
}
