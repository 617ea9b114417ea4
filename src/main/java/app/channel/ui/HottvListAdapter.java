/*
 * Shows a RecyclerView list of text labels and marks one selected row by text size and background.
 * Each holder wires its container to a TolistItemClickListener, which hands the clicked view to
 * the OnItemClickListener set through setItemClickListener. setSelectedPosition stores the index
 * and redraws every row. onBindViewHolder then gives that row size 34 text on the color_joytv_pro
 * background and gives the other rows size 30 text on hottv_blue_border_bg.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;

import java.util.List;

public class HottvListAdapter extends RecyclerView.Adapter<HottvListAdapter.TolistViewHolder>{

    public List<String> items;
    public OnItemClickListener itemClickListener;
    /**
     * A value of -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = -1;
    public Context context;

    /**
     * The listener receives the clicked container view rather than an index, so any item lookup
     * has to start from that view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);         //define interface
    }


    public HottvListAdapter(Context context,List<String> items) {

        this.context = context;

        this.items = items;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final TolistViewHolder viewHolder, final int i) {

        viewHolder.textView.setText(items.get(i));
        // Both branches set colour, size and background, so a recycled row drops its earlier
        // selected look.
        if (selectedPosition==i){
            viewHolder.textView.setTextSize(34);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.container.setBackgroundResource(R.color.color_joytv_pro);
        }else{
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.textView.setTextSize(30);
            viewHolder.container.setBackgroundResource(R.drawable.hottv_blue_border_bg);
        }
    }

    @Override
    public TolistViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The view is inflated against the parent with attachToRoot set to false, because
        // RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.hottv_tolist_item, viewGroup, false);
        TolistViewHolder vh = new TolistViewHolder(view);
        return vh;
    }
    public class TolistViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public LinearLayout container;

        public TolistViewHolder(final View itemView ) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.hottv_list_text);

            container = (LinearLayout) itemView.findViewById(R.id.parent);
            // The listener is created once per holder, not once per bind, so a single listener
            // serves every position the holder is reused for.
            container. setOnClickListener(new TolistItemClickListener(TolistViewHolder.this,HottvListAdapter.this));
        }
    }
    public void setSelectedPosition(int selectPos)
    {
        this.selectedPosition = selectPos;
        // A full refresh rebinds every row, and passing -1 clears the highlight.
        super.notifyDataSetChanged();
    }
}
