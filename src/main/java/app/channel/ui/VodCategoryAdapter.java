/*
 * RecyclerView adapter for VOD categories that first drops hidden ones, then shows each name with
 * a "Movie：" label removed, plus its stream count. The constructor reads the hide_category
 * preference as a JSON string list and collects it into a set. It then removes from the passed-in
 * list every category whose id is in that set, so the caller's list shrinks too. Clicks go through
 * CategoryClickListener2 to the OnCategoryClickListener, and the row at selectedIndex takes focus
 * when bound.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.model.Category;

import app.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VodCategoryAdapter extends RecyclerView.Adapter<VodCategoryAdapter.VodCategoryHolder> {
    private List<Category> categories;
    private Context context;
    private OnCategoryClickListener categoryClickListener;
    private int selectedIndex = 0;
    private RecyclerView recyclerView;
    private int screenWidth;
    /**
     * Parsed entries from hide_category, copied into hiddenCategoryIds for constant-time lookups
     * against category ids.
     */
    private List<String> hiddenCategoryNames = new ArrayList<>();
    private Set<String> hiddenCategoryIds = new HashSet<>();

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    class VodCategoryHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;

        public VodCategoryHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.vod_category_name);
            countView = (TextView) view.findViewById(R.id.vod_category_count);
        }
    }

    public VodCategoryAdapter(Context context, List<Category> categories, OnCategoryClickListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.categoryClickListener = listener;
        this.recyclerView = recyclerView;
        this.categories = categories;

        // An absent or empty preference skips parsing and leaves the set empty, so no category is
        // removed.
        if (!"".equals(SharedPrefs.get(this.context, "hide_category", ""))) {
            String str = (String) SharedPrefs.get(this.context, "hide_category", "");
            hiddenCategoryNames = new Gson().fromJson(str, new HiddenCategoryToken(this).getType());
            hiddenCategoryIds.addAll(hiddenCategoryNames);
        }

        // For ids a, b, c with b hidden: at i = 1, b is removed and c shifts to index 1; i-- drops
        // i to 0 and the loop's i++ returns it to 1, so c is checked next.
        for (int i = 0; i < categories.size(); i++) {
            if (hiddenCategoryIds.contains(categories.get(i).getCategory_id())) {
                categories.remove(i);
                // the next item has moved into this index
                i--;
            }
        }
    }

    public static OnCategoryClickListener getCategoryClickListener(VodCategoryAdapter adapter) {
        return adapter.categoryClickListener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(VodCategoryHolder holder, int position) {
        Category category = categories.get(position);
        // Only the "Movie：" form with a full-width colon is stripped here; other labels show as
        // stored.
        holder.nameView.setText(category.getCategory_name().replace("Movie：",""));
        // A category with no stream list shows a blank count instead of 0.
        if (category.getVodStreamsList() != null)
            holder.countView.setText(category.getVodStreamsList().size()+"");
        else
            holder.countView.setText("");
        holder.itemView.setOnClickListener(new CategoryClickListener2(this,holder));
        // Every bind of this row requests focus for it, not only the first.
        if (selectedIndex == position) {
            holder.itemView.requestFocus();
        }
    }

    @Override
    public VodCategoryHolder onCreateViewHolder(ViewGroup parent, int position) {
        screenWidth = parent.getWidth();
        View view = LayoutInflater.from(context).inflate(R.layout.vod_category_item, parent, false);
        return new VodCategoryHolder(view);
    }

    /**
     * Does not redraw; the new row takes focus only when it is next bound.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
