/*
 * Adapter for a channel list. It marks the row whose order string equals selectedOrder with a
 * playing icon and shows a favourite icon for rows whose id is in the favourites list.
 * updatePrograms changes only the order and favourites before redrawing. The program list is fixed
 * at construction and must be non-null, since the constructor reads its size.
 */
package app.player.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltato.live.plus.R;
import com.ev.player.model.Model_LiveProgram;

import java.util.List;

public class ProgramAdapter extends BaseAdapter {
    public List<Model_LiveProgram> favoritePrograms;
    public List<Model_LiveProgram> programList;
    /**
     * Compared with each program's order using equals, so a row shows as playing only on an exact
     * string match.
     */
    public String selectedOrder = "";
    public Context context;
    public LayoutInflater inflater;

    static class ProgramViewHolder {
        public ImageView favoriteIcon;
        public ImageView icon;
        public TextView nameText;
        public TextView orderText;
        public ImageView playingIcon;

        public ProgramViewHolder() {
        }
    }

    public ProgramAdapter(Context context, List<Model_LiveProgram> programs, String currentOrder, List<Model_LiveProgram> favorites) {
        this.programList = programs;
        this.selectedOrder = currentOrder;
        this.context = context;
        this.favoritePrograms = favorites;
        this.inflater = LayoutInflater.from(this.context);
        Log.e("hxl:", "aaaav=====" + this.programList.size());
    }

    /**
     * Either argument may be null. A null order matches no row, and a null favourites list hides
     * every favourite icon.
     */
    public void updatePrograms(String order, List<Model_LiveProgram> favorites) {
        this.selectedOrder = order;
        if (favorites != null) {
            Log.e("hxllll=", "dbmlps==!==null");
        }
        this.favoritePrograms = favorites;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.programList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.programList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        ProgramViewHolder holder;
        if (convertView == null) {
            holder = new ProgramViewHolder();
            convertView = this.inflater.inflate(R.layout.catgory_program_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.catgory_program_item_ico);
            holder.orderText = (TextView) convertView.findViewById(R.id.catgory_program_item_order_text);
            holder.nameText = (TextView) convertView.findViewById(R.id.catgory_program_item_text);
            holder.favoriteIcon = (ImageView) convertView.findViewById(R.id.favo_img);
            holder.playingIcon = (ImageView) convertView.findViewById(R.id.playing_img);
            convertView.setTag(holder);
        } else {
            holder = (ProgramViewHolder) convertView.getTag();
        }
        // Both branches set the order text, and only the playing icon differs. It is VISIBLE (0)
        // on a match and INVISIBLE (4) otherwise, which keeps the icon's space in the row layout.
        if (this.programList.get(position).getOrder().equals(this.selectedOrder)) {
            holder.orderText.setText(this.programList.get(position).getOrder());
            holder.playingIcon.setVisibility(0);
        } else {
            holder.orderText.setText(this.programList.get(position).getOrder());
            holder.playingIcon.setVisibility(4);
        }
        holder.nameText.setText(this.programList.get(position).getDname());
        // The favourite icon is reset to the empty drawable and hidden before the check, because a
        // recycled row may still show the icon from an earlier position.
        holder.favoriteIcon.setBackground(this.context.getResources().getDrawable(R.drawable.live_fav_null));
        holder.favoriteIcon.setVisibility(4);
        if (this.favoritePrograms != null) {
            // Linear search by id with equals: each row makes one pass over the favourites, and
            // the first match shows the filled icon and ends the loop.
            for (Model_LiveProgram fav : this.favoritePrograms) {
                Log.e("hxllll=", fav.getId() + "======" + this.programList.get(position).getId());
                if (fav.getId().equals(this.programList.get(position).getId())) {
                    holder.favoriteIcon.setVisibility(0);
                    holder.favoriteIcon.setBackground(this.context.getResources().getDrawable(R.drawable.live_fav));
                    break;
                }
            }
        }
        return convertView;
    }
}
