/*
 * Shows a list of date strings in date_menu_item rows and colours each row from two indices,
 * selectedIndex and clickedIndex, using colour-state-list resources. setSelectedIndex and
 * setClickedIndex store their index and redraw. In getView the click test runs after the selection
 * test, so a click overrides a selection. With selectedIndex 2 and clickedIndex -1, row 2 gets the
 * click colours. With selectedIndex 2 and clickedIndex 4, only row 4 gets them and row 2 falls
 * back to the normal colours.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class DateMenuAdapter extends BaseAdapter {
	public List<String> dates;
	public Context context;
	public DisplayImageOptions imageOptions;

	/**
	 * -1 in either index matches no row; a clickedIndex of -1 also means no row has been clicked
	 * yet.
	 */
	public int selectedIndex = -1;
	public int clickedIndex = -1;

	public DateMenuAdapter(Context context, List<String> dats) {
		this.dates = dats;
		this.context = context;
		imageOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).considerExifParams(true).build();
	}
	
	public void setSelectedIndex(int index){
		this.selectedIndex = index;
		notifyDataSetChanged();
	}
	
	public void setClickedIndex(int index) {
		this.clickedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DateViewHolder holder = null;
		if (convertView == null) {
			holder = new DateViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.date_menu_item, null);
			holder.dateText = (TextView) convertView.findViewById(R.id.date_menu_date);

			convertView.setTag(holder);
		} else {
			holder = (DateViewHolder) convertView.getTag();
		}
		// The clicked-index check below decides the colour once a row has been clicked.
		if(position == selectedIndex){
			holder.dateText.setTextColor(context.getResources().getColorStateList(R.color.left_color_click_selector));
		}else{
			holder.dateText.setTextColor(context.getResources().getColorStateList(R.color.left_color_selector));
		}
		// The clicked state decides the final text colour
		if (position == clickedIndex) {
			holder.dateText.setTextColor(context.getResources().getColorStateList(R.color.left_color_click_selector));
		} else if (clickedIndex != -1 || position != selectedIndex) {
			holder.dateText.setTextColor(context.getResources().getColorStateList(R.color.left_color_selector));
		}
		String date = dates.get(position);
		holder.dateText.setText(date);
		return convertView;
	}

	class DateViewHolder {
		public TextView dateText;
	}
}
