/*
 * Shows VodStreams search results in program_search_item rows, the same layout the series search
 * adapter uses, on BaseListAdapter's items, inflater and context. For a new view, getView inflates
 * the layout and tags a holder that initViews fills with five child views. bindView then sets only
 * the name and the stream icon, loaded through ImageLoader2 with no_pic as placeholder, so the
 * status, grade and background views keep their layout state.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.core.ImageLoader2;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class VodSearchAdapter extends BaseListAdapter<VodStreams> {
    public DisplayImageOptions imageOptions;

    public VodSearchAdapter(Context context, List<VodStreams> programs) {
        super(context, programs);
        // Called after super, so imageOptions is built before the first bind.
        initImageOptions();
    }

    @SuppressLint("NewApi")
    public final void bindView(VodViewHolder holder, View convertView, int position) {
        VodStreams program = items.get(position);
        holder.nameView.setText(program.getName());
        ImageLoader2.loadImage(context,program.getStream_icon(),holder.iconView, R.drawable.no_pic);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VodViewHolder holder = null;
        if (convertView == null) {
            holder = new VodViewHolder();
            convertView = inflater.inflate(R.layout.program_search_item, null);
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VodViewHolder) convertView.getTag();
        }
        bindView(holder, convertView, position);
        return convertView;
    }

    public final void initViews(VodViewHolder holder, View convertView) {
        holder.iconView = (ImageView) convertView.findViewById(R.id.program_search_item_image);
        holder.nameView = (TextView) convertView.findViewById(R.id.program_search_item_name);
        holder.statusView = (TextView) convertView.findViewById(R.id.program_status);
        holder.background = convertView.findViewById(R.id.v_bg);
        holder.gradeView = (TextView) convertView.findViewById(R.id.program_grade);
    }

    public final void initImageOptions() {
        // Shows pic_loading while loading, for an empty URI and on failure, and caches in memory
        // and on disk with EXIF handling. The options are stored in imageOptions, while the icon
        // itself loads through ImageLoader2.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pic_loading).showImageForEmptyUri(R.drawable.pic_loading).showImageOnFail(R.drawable.pic_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    static class VodViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public TextView gradeView;
        public View background;
    }

}
