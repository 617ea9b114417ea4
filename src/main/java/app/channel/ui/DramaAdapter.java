/*
 * Plain BaseAdapter that shows each Drama's name in a vod_item row, reusing rows through a
 * DramaHolder stored as the view tag. The list is kept by reference and the adapter has no update
 * method. The caller must therefore pass a non-null list and call notifyDataSetChanged itself
 * after changing it.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Drama;

import java.util.List;

public class DramaAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<Drama> dramas;

    class DramaHolder {
        public TextView nameView;
    }

    public DramaAdapter(Context context, List<Drama> dramas) {
        this.inflater = LayoutInflater.from(context);
        this.dramas = dramas;
    }

    @Override
    public int getCount() {
        return dramas.size();
    }

    @Override
    public Object getItem(int position) {
        return dramas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DramaHolder holder;
        if (convertView == null) {
            holder = new DramaHolder();
            convertView = this.inflater.inflate(R.layout.vod_item,null);
            holder.nameView = (TextView) convertView.findViewById(R.id.catgory_item_text);
            convertView.setTag(holder);
        }else {
            holder = (DramaHolder) convertView.getTag();
        }
        Drama drama = dramas.get(position);
        holder.nameView.setText(drama.getName());
        // Set on every bind, so new and reused rows get the same boader_vod background.
        convertView.setBackgroundResource(R.drawable.boader_vod);
        return convertView;
    }
}
