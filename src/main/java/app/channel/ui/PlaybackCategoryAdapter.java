/*
 * Lists playback categories by name for a MemoryListView, drawing the row at selectedIndex in
 * #ffc30d and every other row in #f2f2f2. setSelectedIndex and onItemSelected, which comes from
 * OnItemSelectListener, each store an index and redraw the list. Only selectedIndex decides the
 * colour in getView. A null category list is replaced by an empty one, so getCount returns 0
 * instead of failing.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;
import com.brivetor.view.MemoryListView;

import java.util.ArrayList;
import java.util.List;

public class PlaybackCategoryAdapter extends BaseAdapter implements OnItemSelectListener {
  public Context context;
  
  public int focusIndex = -1;
  
  public int highlightIndex = -1;
  
  public LayoutInflater inflater;
  
  public List<Category> categories;
  
  public MemoryListView listView;
  
  public int selectedIndex = -1;
  
  public PlaybackCategoryAdapter(Context context, List<Category> categories, MemoryListView listView) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    if (categories != null) {
      this.categories = categories;
    } else {
      this.categories = new ArrayList<Category>();
    } 
    this.listView = listView;
  }
  @Override
  public void onItemSelected(int position) {
    this.focusIndex = position;
    notifyDataSetChanged();
  }

  public void setSelectedIndex(int position) {
    this.selectedIndex = position;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return this.categories.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the Category itself, so a click handler can read it through getItemAtPosition.
    return this.categories.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    PlaybackCategoryHolder playbackCategoryHolder;
    // The new view is assigned to both convertView and view, and the holder is tagged on it so
    // later reuse skips findViewById.
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.playback_category_item, null);
      playbackCategoryHolder = new PlaybackCategoryHolder();
      playbackCategoryHolder.nameView = (TextView)convertView.findViewById(R.id.playback_category_name);
      view = convertView;
      convertView.setTag((playbackCategoryHolder));
    } else {
      view = convertView;
      playbackCategoryHolder = (PlaybackCategoryHolder)convertView.getTag();
    }
    // Strips every occurrence of the "Live：" prefix, including its full-width colon, from the
    // name.
    playbackCategoryHolder.nameView.setText(this.categories.get(position).getCategory_name().replace("Live：",""));
    // Both branches set a colour, so a reused row loses an earlier highlight; a value of -1
    // highlights nothing.
    if (position == this.selectedIndex) {
      playbackCategoryHolder.nameView.setTextColor(Color.parseColor("#ffc30d"));
    } else {

      playbackCategoryHolder.nameView.setTextColor(Color.parseColor("#f2f2f2"));
    }

    return view;
  }
  private class PlaybackCategoryHolder {
    public TextView nameView;
  }
}
