/*
 * Shows a grid of single text cells, one for each string in letters, and recycles cells through a
 * holder stored in each view's tag. getItem returns the string itself, so an item-click handler
 * can read the chosen letter directly.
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

/**letter items
 * 
 * */
public class LetterGridAdapter extends BaseAdapter {

	public List<String> letters;

	public LayoutInflater inflater;

	public LetterGridAdapter(Context context, List<String> letters) {
		this.letters=letters;
		this.inflater = LayoutInflater.from(context);

	}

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
		LetterGridHolder holder;
		View view;
		// Only new cells are inflated and looked up; reused cells skip findViewById.
		if (convertView == null) {
			holder = new LetterGridHolder();
			view = inflater.inflate(R.layout.letter_grid_item, null);

			holder.letterView = (TextView) view.findViewById(R.id.le_tview);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (LetterGridHolder) view.getTag();
		}
		// The text is set on every call, so a reused cell never keeps another letter.
		holder.letterView.setText(letters.get(position));
		
		return view;
	}
	class LetterGridHolder {
		public TextView letterView;
	}
}
