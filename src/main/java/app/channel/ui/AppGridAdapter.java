/*
 * Feeds a grid of apps: each cell shows a Model_App's name and icon in an apps_appgrid_item
 * layout, and reused views are found again through a holder kept in the view's tag. When the
 * cell's position equals selectedIndex and animate is true, its icon is scaled to 0.9 and runs the
 * shared animation. Every other bind puts the icon back to scale 1 and clears any animation, so a
 * recycled cell never keeps the selected look. Callers set selectedIndex, animate and animation
 * directly and must redraw the grid before a change shows.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Model_App;

import java.util.List;

@SuppressLint("InflateParams")
public class AppGridAdapter extends BaseAdapter {
	public List<Model_App> apps;
	public Context context;
	public LayoutInflater inflater;
	public boolean animate = false;
	/**
	 * Starts at 0, so the first cell counts as selected until a caller changes it.
	 */
	public int selectedIndex;
	/**
	 * Must be set before animate is turned on, because getView calls reset and startAnimation on
	 * it for the selected cell.
	 */
	public Animation animation = null;

	public AppGridAdapter(Context context, List<Model_App> apps) {
		this.apps = apps;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder = null;
		Model_App app = apps.get(position);
		if (convertView == null) {
			holder = new AppViewHolder();
			convertView = inflater.inflate(R.layout.apps_appgrid_item, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.apps_appico);
			holder.nameView = (TextView) convertView.findViewById(R.id.apps_appname);
			convertView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}
		holder.nameView.setText(app.AppName);
		holder.iconView.setImageDrawable(app.icon);
		if (selectedIndex == position) {
			if (animate) {
				// reset rewinds the shared animation so it plays from the start again, and
				// fillAfter keeps its end state once it finishes.
				animation.reset();
				animation.setFillAfter(true);
				holder.iconView.setScaleX(0.9f);
				holder.iconView.setScaleY(0.9f);
				holder.iconView.startAnimation(animation);
			} else {
				holder.iconView.setScaleX(1f);
				holder.iconView.setScaleY(1f);
				holder.iconView.clearAnimation();
			}
		} else {
			holder.iconView.setScaleX(1f);
			holder.iconView.setScaleY(1f);
			holder.iconView.clearAnimation();
		}
		return convertView;
	}

	class AppViewHolder {
		public ImageView iconView;
		public TextView nameView;
	}
}
