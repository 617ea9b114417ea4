/*
 * Shows Second_info_vclist programs as program_item cards, using BaseListAdapter's items, inflater
 * and context. For a new view, getView creates and tags a holder, and initViews looks up its five
 * child views once. bindView then fills them for the given position: the name, a white background,
 * and an icon loaded through ImageLoader2 with pic_loading as placeholder. It also shows a status
 * badge chosen from the update status and an optional grade.
 */
package app.channel.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.core.ImageLoader2;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Second_info_vclist;

import java.util.List;

public class ProgramAdapter extends BaseListAdapter<Second_info_vclist> {
    public int selectedIndex = -1;
    public int highlightIndex = -1;

    public ProgramAdapter(Context context, List<Second_info_vclist> programs) {
        super(context, programs);
    }

    /**
     * Only stores the index: it does not call notifyDataSetChanged, and getView does not read it.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProgramViewHolder holder = null;
        if (convertView == null) {
            holder = new ProgramViewHolder();
            convertView = inflater.inflate(R.layout.program_item, null);
            initViews(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProgramViewHolder) convertView.getTag();
        }
        bindView(holder, convertView, position);
        return convertView;
    }

    public final void bindView(ProgramViewHolder holder, View convertView, int position) {
        Second_info_vclist program = items.get(position);
        holder.nameView.setText(program.getName());
        holder.background.setBackgroundResource(R.color.white);
        ImageLoader2.loadImage(context,program.getIconUrl(),holder.iconView, R.drawable.pic_loading);
        // Made visible first because on a recycled view the else branch below may have hidden the
        // badge.
        holder.statusView.setVisibility(View.VISIBLE);
        // Status "1", "2" and "3" each pick their own string and badge drawable: zuixinshangying
        // with icon_statue, zuixingengxin with icon_statue2, and yiwnajie with icon_statue3. Any
        // other value hides the badge.
        if (program.getUpdatestatus().equals("1"))
        {
            holder.statusView.setText(context.getResources().getString(R.string.zuixinshangying));
            holder.statusView.setBackgroundResource(R.drawable.icon_statue);
        }
        else if (program.getUpdatestatus().equals("2"))
        {
            holder.statusView.setText(context.getResources().getString(R.string.zuixingengxin));
            holder.statusView.setBackgroundResource(R.drawable.icon_statue2);
        }
        else if (program.getUpdatestatus().equals("3"))
        {
            holder.statusView.setText(context.getResources().getString(R.string.yiwnajie));
            holder.statusView.setBackgroundResource(R.drawable.icon_statue3);
        }else {
            holder.statusView.setVisibility(View.GONE);
        }
        // A null or empty grade hides the grade view, so a recycled card never shows an earlier
        // program's grade.
        if (!TextUtils.isEmpty(program.getGrade())){
            holder.gradeView.setVisibility(View.VISIBLE);
            holder.gradeView.setText(program.getGrade());
        }else {
            holder.gradeView.setVisibility(View.GONE);
        }
    }

    public final void initViews(ProgramViewHolder holder, View convertView) {
        holder.iconView = (ImageView) convertView.findViewById(R.id.program_item_image);
        holder.nameView = (TextView) convertView.findViewById(R.id.program_item_name);
        holder.statusView = (TextView) convertView.findViewById(R.id.program_status);
        holder.background = convertView.findViewById(R.id.v_bg);
        holder.gradeView = (TextView) convertView.findViewById(R.id.program_grade);
    }

    static class ProgramViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public TextView gradeView;
        public View background;
    }

}
