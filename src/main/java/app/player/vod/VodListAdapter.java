/*
 * ListView adapter that shows each VodVideo's name in a row, reusing row views through a
 * VodViewHolder kept in the view's tag. Every getView call resets the row to the boader_vod
 * background and attaches a BorderFocusListener, which swaps the background as focus changes.
 */
package app.player.vod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.model.VodVideo;

import java.util.List;

public class VodListAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<VodVideo> videos;
    /**
     * A value of -1 means no row is selected. setSelectedPosition replaces the value and redraws
     * the list.
     */
    public int selectedPosition = -1;
    public Context context;

    public VodListAdapter(Context context, List<VodVideo> videos) {
        this.inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.context = context;
    }

    public static Context getContext(VodListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int i) {
        return videos.get(i);
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position in the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VodViewHolder holder;
        if (view == null) {
            holder = new VodViewHolder();
            // The row is inflated without a parent, so it is not attached to the list at this
            // point.
            view = inflater.inflate(R.layout.vod_item, null);
            holder.label = view.findViewById(R.id.catgory_item_text);
            view.setTag(holder);
        } else {
            holder = (VodViewHolder) view.getTag();
        }
        VodVideo vod = videos.get(i);
        holder.label.setText(vod.getName());
        // The background is reset on every bind, because a recycled row may still show the focused
        // background.
        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.boader_vod));
        view.setOnFocusChangeListener(new BorderFocusListener(this));
        return view;
    }

    class VodViewHolder {
        public TextView label;
    }
}
