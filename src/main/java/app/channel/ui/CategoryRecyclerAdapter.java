/*
 * Binds categories into a RecyclerView, stripping name prefixes and choosing lock icons the same
 * way as CategoryListAdapter, with hidden ids read from the "hide_category" preference on each
 * bind. Each bound row gets a CategoryClickListener3, which reports the row's category and
 * position to the listener set through setListener. selectedPosition marks the row that asks for
 * focus when bound. setSelectedPosition changes it and triggers a full rebind.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivetor.model.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.prefs.SharedPrefs;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.CategoryViewHolder> {
    public List<Category> categories;
    public Context context;
    /**
     * Stays null until setListener is called; clicks before that do nothing.
     */
    public CategoryRecyclerAdapter.OnCategoryClickListener listener;
    public RecyclerView recyclerView;
    public List<String> hiddenIds = new ArrayList<>();
    public Set<String> hiddenIdSet = new HashSet<>();
    /**
     * Index of the row that requests focus when bound; it starts at the first row.
     */
    public int selectedPosition = 0;
    /**
     * Overwritten with the parent's current width every time a view holder is created.
     */
    public int width;

    public int lastPosition = 0;
    public int anchorPosition = 0;

    public CategoryRecyclerAdapter(Context context, List<Category> categories, RecyclerView recyclerView) {
        this.context = context;
        this.categories = categories;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryRecyclerAdapter.CategoryViewHolder holder, int position) {

        Category category = categories.get(position);

        // Live, Movie and Series each accept both colon forms.
        if (category.getCategory_name().contains("Live：")) {
            // Only the first matching prefix form is removed; later branches are skipped.
            holder.nameText.setText(category.getCategory_name().replace("Live：", ""));
        } else if (category.getCategory_name().contains("Live:")) {
            holder.nameText.setText(category.getCategory_name().replace("Live:", ""));
        } else if (category.getCategory_name().contains("Movie：")) {
            holder.nameText.setText(category.getCategory_name().replace("Movie：", ""));
        } else if (category.getCategory_name().contains("Movie:")) {
            holder.nameText.setText(category.getCategory_name().replace("Movie:", ""));
        } else if (category.getCategory_name().contains("Series：")) {
            holder.nameText.setText(category.getCategory_name().replace("Series：", ""));
        } else if (category.getCategory_name().contains("Series:")) {
            holder.nameText.setText(category.getCategory_name().replace("Series:", ""));
        } else {
            holder.nameText.setText(category.getCategory_name());
        }

        // Parsed again on every bind. When the preference is empty, the set from the last
        // non-empty read stays in use.
        if (!"".equals(SharedPrefs.get(this.context, "hide_category", ""))) {
            this.hiddenIds.clear();
            this.hiddenIdSet.clear();
            String hiddenJson = (String) SharedPrefs.get(this.context, "hide_category", "");
            // Gson reads a List<String> using the generic type captured by
            // RecyclerHiddenIdsTypeToken.
            this.hiddenIds = (List) (new Gson()).fromJson(hiddenJson, (new RecyclerHiddenIdsTypeToken(this)).getType());
            this.hiddenIdSet.addAll(this.hiddenIds);
        }

        if (this.hiddenIdSet.contains(category.getCategory_id())) {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.lock)).into(holder.lockIcon);
        } else {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.lock_open)).into(holder.lockIcon);
        }

        // A new listener is created on each bind and holds the position it was bound at. Clicking
        // row 3 reports index 3 until that row is bound again.
        holder.itemView.setOnClickListener(this.createClickListener(position));
        // Only the selected row requests focus; other rows leave focus alone. After
        // setSelectedPosition, focus moves to the new row once it is rebound.
        if (selectedPosition == position) {
            holder.itemView.requestFocus();
        }
    }


    /**
     * notifyDataSetChanged rebinds the visible rows, so the newly selected row can request focus
     * in onBindViewHolder.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        width = parent.getWidth();
        // Inflated against the parent but not attached, so RecyclerView can attach it itself while
        // the parent supplies the layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.fragment_category_item, parent, false);
        return new CategoryRecyclerAdapter.CategoryViewHolder(itemView);
    }

    public final View.OnClickListener createClickListener(int position) {
        return new CategoryClickListener3(this, position);
    }

    public void setListener(CategoryRecyclerAdapter.OnCategoryClickListener listener) {
        this.listener = listener;
    }


    /**
     * Ids equal positions, so an item's id changes whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Holds the name and lock views looked up once for each created row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView lockIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.category_name);
            this.lockIcon = itemView.findViewById(R.id.category_lock);
        }
    }

    /**
     * Row click callback; item is the Category at position, passed as Object.
     */
    public interface OnCategoryClickListener {
        void onItemClick(View view, Object item, int position);
    }

}
