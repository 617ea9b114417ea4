/*
 * Fills a grid of series tiles from SimpleModesBean items held in the inherited items list, each
 * tile showing a name and a poster. getView inflates a row or reuses one, initViews caches its
 * three child views, and bindView writes the name, a white background and the image for the
 * position. setData replaces the list, addData appends to it and clearData empties it, and each is
 * followed by a full redraw.
 */
package app.channel.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.core.ImageLoader2;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Hottv_TypeListModel;

import java.util.List;

/**分类items
 * 
 * */
public class SeriesAdapter extends BaseListAdapter<Hottv_TypeListModel.DataBean.SimpleModesBean> {

	public int selectedPosition = -1;
	public int focusPosition = -1;
 
	public SeriesAdapter(Context context,List<Hottv_TypeListModel.DataBean.SimpleModesBean> data) {
		super(context, data);
		

	}
	

	public final void bindView(final SeriesHolder holder, final View convertView,final int position) {

		// The position must lie inside items.
		Hottv_TypeListModel.DataBean.SimpleModesBean item = items.get(position);

		holder.name.setText(item.getName());


		holder.background.setBackgroundResource(R.color.white);
		// pic_loading shows until the image from getImg_url() arrives.
		ImageLoader2.loadImage(context, item.getImg_url(), holder.image, R.drawable.pic_loading);

	}
	
	public void setData(List<Hottv_TypeListModel.DataBean.SimpleModesBean> data){

		// The adapter keeps the given list object, so later addData and clearData calls change it
		// in place.
		this.items = data;
		super.notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SeriesHolder holder = null;
		View view = convertView;
		if (convertView == null) {
			holder = new SeriesHolder();
			view = inflater.inflate(R.layout.series_item, null);

			// initViews must run before bindView, which reads the holder fields that initViews
			// fills.
			initViews(holder, view);

			view.setTag(holder);
		} else {

			holder = (SeriesHolder) view.getTag();

		}

		bindView(holder,view, position);

		return view;
	}


	public final void initViews(SeriesHolder holder,View view) {

		holder.image = (ImageView) view.findViewById(R.id.program_item_image);

		holder.name = (TextView) view.findViewById(R.id.program_item_name);
		holder.background = view.findViewById(R.id.v_bg);

	}

	
	static class SeriesHolder {
		public TextView name;
		public ImageView image;
		public View background;
	}

	public void addData(List<Hottv_TypeListModel.DataBean.SimpleModesBean> data) {
		items.addAll(data);
		super.notifyDataSetChanged();

	}

	public void clearData() {
		items.clear();
		super.notifyDataSetChanged();
	}

}
