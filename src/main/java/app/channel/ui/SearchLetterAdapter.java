/*
 * Shows a grid of letter cells for search input, colouring the cell at selectedIndex yellow and
 * the rest with the white colour resource. setSelected stores the index and redraws.
 * setSelectedPosition and selectPosition both just call it, so every path ends in the same
 * refresh.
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

import java.util.List;

/**letter items
 * 
 * */
public class SearchLetterAdapter extends BaseAdapter {
	public List<String> letters;
	public LayoutInflater inflater;
	/**
	 * A value of -1 leaves every cell white.
	 */
	public int selectedIndex = -1;
	public Context context;

	public SearchLetterAdapter(Context context, List<String> letters) {
		this.letters=letters;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}
	public void setSelected(int position){
		this.selectedIndex = position;
		super.notifyDataSetChanged();
	}

	public void setSelectedPosition(int position){ setSelected(position); }

	public void selectPosition(int position){ setSelected(position); }
	@Override
	public int getCount() {
		return letters.size();
	}

	@Override
	public Object getItem(int position) {
		return letters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchLetterHolder holder;
		View view;
		// New cells are inflated from hottv_search_letter_item and cached in a tag holder; reused
		// cells take the holder back from the tag.
		if (convertView == null) {
			holder = new SearchLetterHolder();
			view = inflater.inflate(R.layout.hottv_search_letter_item, null);

			holder.letterView = (TextView) view.findViewById(R.id.le_tview);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SearchLetterHolder) view.getTag();
		}
		holder.letterView.setText(letters.get(position));
		
		// The else branch resets reused cells that were yellow before.
		if(selectedIndex == position){
			holder.letterView.setTextColor(Color.YELLOW);
		}else{
			holder.letterView.setTextColor(context.getResources().getColor(R.color.white));
		}
		
		return view;
	}
	class SearchLetterHolder {
		public TextView letterView;
	}
}
