/*
 * RecyclerView adapter that shows VodStreams favourites as poster tiles with a name, loading each
 * stream icon with Glide. Every bind attaches new VodFavoClickListener and
 * VodFavoLongClickListener objects. These hold the holder and call back through the static getters
 * using the position current when the tap happens. The streams list is kept by reference, so the
 * caller edits it and notifies the adapter.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.bumptech.glide.Glide;
import com.brivetor.model.VodStreams;

import java.util.List;

public class VodFavoAdapter extends RecyclerView.Adapter<VodFavoAdapter.VodFavoHolder> {
    private Context context;
    private List<VodStreams> streams;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private int itemWidth;
    private RecyclerView recyclerView;

    public VodFavoAdapter(Context context, List<VodStreams> streams, OnItemClickListener listener, OnItemLongClickListener longClickListener, RecyclerView recyclerView) {
        this.context = context;
        this.streams = streams;
        this.clickListener = listener;
        this.longClickListener = longClickListener;
        this.recyclerView = recyclerView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    class VodFavoHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView posterView;

        public VodFavoHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.program_favo_item_name);
            posterView = (ImageView) view.findViewById(R.id.program_favo_item_image);
        }
    }

    @Override
    public int getItemCount() {
        // streams must be non-null; its size is read without a check.
        return streams.size();
    }

    @Override
    public void onBindViewHolder(VodFavoHolder holder, int position) {
        VodStreams stream = streams.get(position);
        holder.nameView.setText(stream.getName());
        // Glide clears any earlier request on this ImageView, so a reused tile does not show the
        // previous stream's icon.
        Glide.with(context).load(stream.getStream_icon()).into(holder.posterView);
        // Listeners are rebuilt on each bind and tied to this holder rather than to the position
        // argument.
        holder.itemView.setOnClickListener(new VodFavoClickListener(this,holder));
        holder.itemView.setOnLongClickListener(new VodFavoLongClickListener(this,holder));
    }

    @Override
    public VodFavoHolder onCreateViewHolder(ViewGroup parent, int position) {
        itemWidth = parent.getWidth();
        View view = LayoutInflater.from(context).inflate(R.layout.program_favo_vod_item, parent, false);
        return new VodFavoHolder(view);
    }

    /**
     * Static accessors give the listener classes in this package the private callbacks; either may
     * return null.
     */
    public static OnItemClickListener getClickListener(VodFavoAdapter adapter) {
        return adapter.clickListener;
    }
    public static OnItemLongClickListener getLongClickListener(VodFavoAdapter adapter) {
        return adapter.longClickListener;
    }
}
