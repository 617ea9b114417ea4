/*
 * Shows live TV categories in a RecyclerView and leaves out any whose id is in a hidden list. That
 * list is saved in shared preferences under hide_category as a JSON string array. The constructor
 * parses the array with Gson and a StringListTypeToken, copies it into a set, and deletes hidden
 * categories from the list it was given. Each bound row shows the name without the "Live：" prefix
 * plus the stream count, and a CategoryClickListener reports clicks back through clickListener.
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

public class LiveCategoryAdapter extends RecyclerView.Adapter<LiveCategoryAdapter.CategoryViewHolder> {
  public List<String> hiddenCategories = new ArrayList<String>();
  
  /**
   * A set copy of hiddenCategories, so each membership test in the filter loop is a hash lookup.
   */
  public Set<String> hiddenIds = new HashSet<String>();
  
  public OnCategoryClickListener clickListener;
  
  public Context context;
  
  public List<Category> categories;
  
  public RecyclerView recyclerView;
  
  public int width;
  
  public LiveCategoryAdapter(Context context, List<Category> categories, OnCategoryClickListener clickListener, RecyclerView recyclerView) {
    this.context = context;
    this.categories = categories;
    this.clickListener = clickListener;
    this.recyclerView = recyclerView;
    // An empty or missing preference leaves both collections empty, so nothing is filtered out.
    if (!"".equals(SharedPrefs.get(this.context, "hide_category", ""))) {
      String hideStr = (String)SharedPrefs.get(this.context, "hide_category", "");
      Gson gson = new Gson();
      this.hiddenCategories = (List<String>)gson.fromJson(hideStr, (new StringListTypeToken(this)).getType());
      this.hiddenIds.addAll(this.hiddenCategories);
    }
    // Filtering happens in place on the list passed in, so the caller's list loses the hidden
    // entries too. For example, with ids [a,b,b,c] and b hidden, removing index 1 shifts the
    // second b into index 1, where it is checked again.
    for (int i = 0; i < categories.size(); i++) {
      if (this.hiddenIds.contains(((Category)categories.get(i)).getCategory_id())) {
        categories.remove(i);
        // step back so the element shifted into this index is checked too
        i--;
      }
    } 
  }
  
  @Override
  public int getItemCount() {
    return this.categories.size();
  }
  
  @Override
  public void onBindViewHolder(final CategoryViewHolder holder, int position) {
    Category category = this.categories.get(position);
    holder.nameView.setText(category.getCategory_name().replace("Live：",""));

    // A null stream list shows an empty count rather than 0.
    if (category.getLiveStreamsList() != null)
      holder.countView.setText(category.getLiveStreamsList().size() + "");
    else
      holder.countView.setText("");
    // A new listener is attached on every bind. It reads the holder's adapter position at click
    // time, so a row that has moved reports its current index.
    holder.itemView.setOnClickListener(new CategoryClickListener(this, holder));
  }
  
  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent's width is recorded each time a holder is created.
    this.width = parent.getWidth();
    return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.live_category_item, parent, false));
  }
  
  class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    
    public TextView countView;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      this.nameView = (TextView)itemView.findViewById(R.id.live_category_name);
      this.countView = (TextView)itemView.findViewById(R.id.live_category_count);
    }
  }
  
  public static interface OnCategoryClickListener {
    void onCategoryClick(int position);
  }
}
