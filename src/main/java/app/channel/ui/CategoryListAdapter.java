/*
 * Supplies category rows to an AdapterView. Each row shows the category name with a Live, Movie or
 * Series prefix stripped, and a lock or open-lock icon depending on whether the category id is in
 * the JSON list saved under the "hide_category" preference. getView reuses rows through a holder
 * kept in the view tag. It reads that preference again on every call, so icons follow the latest
 * saved list.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivetor.model.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.prefs.SharedPrefs;

public class CategoryListAdapter extends BaseAdapter {
    public Context context;
    public List<Category> categories;
    public LayoutInflater inflater;
    /**
     * hiddenIds holds the parsed id list and hiddenIdSet copies it for lookup. When the preference
     * is empty neither is cleared, so icons keep following the last non-empty list this adapter
     * read.
     */
    public List<String> hiddenIds = new ArrayList<>();
    public Set<String> hiddenIdSet = new HashSet<>();

    public CategoryListAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    public int getCount() {
        return this.categories.size();
    }

    public Object getItem(int position) {
        return this.categories.get(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        CategoryListAdapter.CategoryItemHolder holder;
        // A row is inflated only when no recycled view is passed in. Its child views are looked up
        // once and cached in the holder through setTag, which the else branch reads back.
        if (view == null) {
            holder = new CategoryListAdapter.CategoryItemHolder();
            // Inflating with a null parent means the root's layout_* attributes get no parent to
            // apply to.
            view = this.inflater.inflate(R.layout.fragment_category_item2, (ViewGroup)null);
            holder.labelText = view.findViewById(R.id.category_name);
            holder.lockIcon = view.findViewById(R.id.category_lock);
            view.setTag(holder);
        } else {
            holder = (CategoryListAdapter.CategoryItemHolder)view.getTag();
        }

        Category category = this.categories.get(position);
        // Both the full-width "Live：" and the half-width "Live:" prefixes are removed.
        // replace() removes every occurrence, not only a
        // leading prefix.
        if(category.getCategory_name().contains("Live：")){
            // Only the first matching branch runs. For example, "Live:Movie:News" loses only
            // "Live:" and shows "Movie:News".
            holder.labelText.setText(category.getCategory_name().replace("Live：",""));
        }else if(category.getCategory_name().contains("Live:")){
            holder.labelText.setText(category.getCategory_name().replace("Live:",""));
        }else if(category.getCategory_name().contains("Movie：")){
            holder.labelText.setText(category.getCategory_name().replace("Movie：",""));
        }else if(category.getCategory_name().contains("Movie:")){
            holder.labelText.setText(category.getCategory_name().replace("Movie:",""));
        }else if(category.getCategory_name().contains("Series：")){
            holder.labelText.setText(category.getCategory_name().replace("Series：",""));
        }else if(category.getCategory_name().contains("Series:")){
            holder.labelText.setText(category.getCategory_name().replace("Series:",""));
        }else{
            holder.labelText.setText(category.getCategory_name());
        }
        // When the preference holds text, both collections are cleared and refilled from that JSON
        // on every row bind.
        if (!"".equals(SharedPrefs.get(this.context, "hide_category", ""))) {
            this.hiddenIds.clear();
            this.hiddenIdSet.clear();
            String hiddenJson = (String) SharedPrefs.get(this.context, "hide_category", "");
            // Gson parses the text as a List<String> using the generic type captured by
            // HiddenIdsTypeToken. The result replaces hiddenIds instead of filling the cleared
            // list.
            this.hiddenIds = (List)(new Gson()).fromJson(hiddenJson, (new HiddenIdsTypeToken(this)).getType());
            this.hiddenIdSet.addAll(this.hiddenIds);
        }

        // Glide loads the icon on every bind, so a recycled row never keeps the icon of its
        // previous category.
        if (this.hiddenIdSet.contains(category.getCategory_id())) {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.lock)).into(holder.lockIcon);

        } else {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.lock_open)).into(holder.lockIcon);
        }

        return view;
    }

    /**
     * Caches the name and lock views of one inflated row so recycling skips findViewById.
     */
    class CategoryItemHolder {
        public TextView labelText;
        public ImageView lockIcon;

        public CategoryItemHolder() {
        }
    }
}
