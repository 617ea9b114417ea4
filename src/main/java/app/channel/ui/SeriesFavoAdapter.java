/*
 * RecyclerView adapter that shows SeriesStreams favourites as tiles with rating, name and a cover
 * loaded by Glide. Each bind attaches a fresh SeriesFavoClickListener and
 * SeriesFavoLongClickListener. These hold the holder and call back through the static getters with
 * the position current at click time. The list is kept by reference, so the caller changes it and
 * notifies the adapter itself.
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
import com.brivetor.model.SeriesStreams;

import java.util.List;

public class SeriesFavoAdapter extends RecyclerView.Adapter<SeriesFavoAdapter.SeriesFavoHolder> {
    private Context context;
    private List<SeriesStreams> seriesList;
    private OnSeriesClickListener clickListener;
    private OnSeriesLongClickListener longClickListener;
    private int itemWidth;
    private RecyclerView recyclerView;

    public SeriesFavoAdapter(Context context, List<SeriesStreams> seriesList, OnSeriesClickListener listener, OnSeriesLongClickListener longListener, RecyclerView recyclerView) {
        this.context = context;
        this.seriesList = seriesList;
        this.clickListener = listener;
        this.longClickListener = longListener;
        this.recyclerView = recyclerView;
    }

    public interface OnSeriesClickListener {
        void onSeriesClick(int position);
    }

    public interface OnSeriesLongClickListener {
        void onSeriesLongClick(int position);
    }

    class SeriesFavoHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView coverView;
        TextView ratingView;

        public SeriesFavoHolder(View view) {
            super(view);
            ratingView = (TextView) view.findViewById(R.id.program_grade);
            nameView = (TextView) view.findViewById(R.id.program_favo_item_name);
            coverView = (ImageView) view.findViewById(R.id.program_favo_item_image);
        }
    }

    @Override
    public int getItemCount() {
        // seriesList must not be null, since its size is read directly.
        return seriesList.size();
    }

    @Override
    public void onBindViewHolder(SeriesFavoHolder holder, int position) {
        SeriesStreams series = seriesList.get(position);
        holder.ratingView.setText(series.getRating());
        holder.nameView.setText(series.getName());
        // Glide replaces any earlier request on the same ImageView, so a recycled tile shows only
        // its new cover.
        Glide.with(context).load(series.getCover()).into(holder.coverView);
        // New listener objects are made on each bind and tied to this holder; they read
        // getAdapterPosition when fired rather than using this bind's position.
        holder.itemView.setOnClickListener(new SeriesFavoClickListener(this,holder));
        holder.itemView.setOnLongClickListener(new SeriesFavoLongClickListener(this,holder));
    }

    @Override
    public SeriesFavoHolder onCreateViewHolder(ViewGroup parent, int position) {
        itemWidth = parent.getWidth();
        View view = LayoutInflater.from(context).inflate(R.layout.program_favo_item, parent, false);
        return new SeriesFavoHolder(view);
    }

    /**
     * Static accessors let the listener classes in this package reach the private callbacks, which
     * may be null.
     */
    public static OnSeriesClickListener getClickListener(SeriesFavoAdapter adapter) {
        return adapter.clickListener;
    }
    public static OnSeriesLongClickListener getLongClickListener(SeriesFavoAdapter adapter) {
        return adapter.longClickListener;
    }
}
