/*
 * Lists VodProgram favourites as rows with a name and an image that Universal Image Loader fetches
 * from the program's getH_logo() address. getView reuses rows through a holder kept in the view
 * tag. bindViews looks up the child views once per new row, and bindProgram fills them on every
 * call. Display options are built once in the constructor and shared by every image request; items
 * and inflater come from BaseListAdapter.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.VodProgram;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProgramFavoAdapter extends BaseListAdapter<VodProgram> {
    private DisplayImageOptions displayOptions;
    
    static class ProgramFavoHolder {
        ImageView imageView;
        TextView nameView;
        ImageView favoriteStatusView;
    }
    
	public ProgramFavoAdapter(Context context, List<VodProgram> apps) {
		super(context, apps);
        // Builds the shared options before any row can be bound.
        initDisplayOptions();
	}
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProgramFavoHolder holder;
        if (convertView == null) {
            holder = new ProgramFavoHolder();
            convertView = inflater.inflate(R.layout.program_14favo_item, null);
            bindViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProgramFavoHolder)convertView.getTag();
        }
        bindProgram(holder, convertView, position);
        return convertView;
    }
    
    @SuppressLint("NewApi")
    private void bindProgram(
            ProgramFavoHolder holder, View convertView, int position) {
        VodProgram favorite = items.get(position);
        holder.nameView.setText(favorite.getName());
        // ImageLoader.getInstance() must have been initialised with a configuration before the
        // first bind.
        ImageLoader.getInstance().displayImage(favorite.getH_logo(), 
                holder.imageView, displayOptions);
    }
    
    private void bindViews(ProgramFavoHolder holder, View view) {
        holder.imageView = (ImageView) view.findViewById(R.id.program_favo_item_image);
        holder.nameView = (TextView) view.findViewById(R.id.program_favo_item_name);
        holder.favoriteStatusView = (ImageView) view.findViewById(R.id.program_favo_img_status);
    }
    
    private void initDisplayOptions() {
        // pic_loading is shown while loading, for a null or empty address and after a failure.
        // Results are cached in memory and on disk, and EXIF orientation is honoured.
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.pic_loading)
        .showImageForEmptyUri(R.drawable.pic_loading)
        .showImageOnFail(R.drawable.pic_loading)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .build();
    }
}
