/*
 * Shows SeriesStreams search results as program_search_item rows, using BaseListAdapter's items,
 * inflater and context. getView inflates the layout and tags a holder only for new views, and
 * initViews finds five child views for it. bindView writes only the name and the cover, so the
 * status, grade and background views keep whatever state the layout gives them. The cover loads
 * through ImageLoader2 with no_pic as placeholder.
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
import com.brivetor.model.SeriesStreams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class SeriesSearchAdapter extends BaseListAdapter<SeriesStreams> {
    public DisplayImageOptions imageOptions;

    public SeriesSearchAdapter(Context context, List<SeriesStreams> programs) {
        super(context, programs);
        // Runs after super, so imageOptions exists before any row is bound.
        initImageOptions();
    }

    @SuppressLint("NewApi")
    public final void bindView(SearchViewHolder holder, View convertView, int position) {
        SeriesStreams program = items.get(position);
        holder.nameView.setText(program.getName());
        ImageLoader2.loadImage(context,program.getCover(),holder.iconView, R.drawable.no_pic);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder = null;
        if (convertView == null) {
            holder = new SearchViewHolder();
            convertView = inflater.inflate(R.layout.program_search_item, null);
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }
        bindView(holder, convertView, position);
        return convertView;
    }

    public final void initViews(SearchViewHolder holder, View convertView) {
        holder.iconView = (ImageView) convertView.findViewById(R.id.program_search_item_image);
        holder.nameView = (TextView) convertView.findViewById(R.id.program_search_item_name);
        holder.statusView = (TextView) convertView.findViewById(R.id.program_status);
        holder.background = convertView.findViewById(R.id.v_bg);
        holder.gradeView = (TextView) convertView.findViewById(R.id.program_grade);
    }

    public final void initImageOptions() {
        // Uses pic_loading for the loading, empty-URI and failure cases, with memory and disk
        // caching and EXIF handling. The result is kept in imageOptions, while bindView loads
        // images through ImageLoader2.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pic_loading).showImageForEmptyUri(R.drawable.pic_loading).showImageOnFail(R.drawable.pic_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    static class SearchViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public TextView gradeView;
        public View background;
    }

}
