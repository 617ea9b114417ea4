/*
 * Lists filter options from Second_info_scrlist_list items as text rows, drawing the row at
 * selectedPosition in #ffffff and the rest in #8993b7. setSelectedPosition stores the index and
 * redraws every row, and bindView needs only the holder and the position.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Second_info_scrlist_list;

import java.util.List;

/**
 * 筛选items
* */
public class ShaixuanAdapter extends BaseListAdapter<Second_info_scrlist_list> {

	public int selectedPosition = -1;



	public ShaixuanAdapter(Context context, List<Second_info_scrlist_list> data) {
		super(context, data);

	}


	@SuppressLint("NewApi")
	public final void bindView(final ShaixuanHolder holder,  final int position) {

		Second_info_scrlist_list item = items.get(position);

		holder.textView.setText(item.getName());

		// Both branches set the colour, so a recycled row drops its earlier selection; a value of
		// -1 selects none.
		if (selectedPosition==position){
			holder.textView.setTextColor(Color.parseColor("#ffffff"));

		}else {
			holder.textView.setTextColor(Color.parseColor("#8993b7"));
		}


	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShaixuanHolder holder = null;
		View view = convertView;
		// The TextView is inflated and cached only for new rows; reused rows carry the holder in
		// their tag.
		if (convertView == null) {
			holder = new ShaixuanHolder();
			view = inflater.inflate(R.layout.shaixuan_item, null);

			initViews(holder, view);
			view.setTag(holder);
		} else {

			holder = (ShaixuanHolder) view.getTag();

		}

		bindView(holder, position);

		return view;
	}


	public final void initViews(ShaixuanHolder holder, View view) {

		holder.textView = (TextView) view.findViewById(R.id.tv_shaixuan);

	}


// 记录当前的单选框状态
	public void setSelectedPosition(int selectPos)
	{
		this.selectedPosition = selectPos;
		super.notifyDataSetChanged();
	}
	static class ShaixuanHolder {
		public TextView textView;
	}

}
