/*
 * Fills a list of program tiles from Type14ListModel.DataBean items and uses view holders so that
 * recycled rows skip inflation and view lookups. getView inflates a row or reuses one, initViews
 * caches the row's child views once, and bindView writes the title, score, poster and an optional
 * status badge with an update count for the position. setData replaces the backing list, addData
 * appends to it and clearData empties it, and each one then refreshes the whole list.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.core.ImageLoader2;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Type14ListModel;

import java.util.List;

/**
 * 分类items
 */
public class FourteenRightAdapter extends BaseListAdapter<Type14ListModel.DataBean> {

    public int selectedIndex = -1;
    public int focusIndex = -1;

    public Context adapterContext;

    public FourteenRightAdapter(Context context,
                                List<Type14ListModel.DataBean> data) {
        super(context, data);

        this.adapterContext = context;
    }


    @SuppressLint("StringFormatInvalid")
    public final void bindView(final FourteenRightHolder holder, final View convertView, final int position) {

        // The position must lie inside items, because List.get throws for an index past the end.
        Type14ListModel.DataBean item = items.get(position);

        holder.name.setText(item.getTitle());

        // A missing or empty score shows as "0.0", so a recycled row never keeps the previous
        // item's score.
        if(item.getPing()!=null&&!item.getPing().equals("")){
            holder.grade.setText(item.getPing());
        }else {
            holder.grade.setText("0.0");

        }

        // This is set on every bind so that every row, new or recycled, starts from the same
        // background.
        holder.background.setBackgroundResource(R.color.white);

        // The pic_loading placeholder shows until the image at getImg_url() loads into the
        // ImageView.
        ImageLoader2.loadImage(context, item.getImg_url(), holder.image, R.drawable.pic_loading);

        // Only items whose getTpye1() is "101", or whose classify is "176" or "177", can show the
        // badge. Every other item hides both the badge and the count, so a reused row shows
        // neither stale value.
        if ((item.getTpye1()!=null&&item.getTpye1().equals("101"))||item.getClassify().equals("176")||item.getClassify().equals("177")) {

            // A null state hides the badge and the count even for these kinds of item.
            if(item.getState()!=null){
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(item.getState());

                String submit = context.getResources().getString(R.string.yiwnajie_tag);

                // The state text is compared with the yiwnajie_tag string resource to choose the
                // badge drawable and the format string that wraps getLast().
                if(submit.equals(item.getState())){
                    holder.status.setBackgroundResource(R.drawable.icon_statue3);
                    holder.updateNum.setVisibility(View.VISIBLE);

                    // getLast() fills the placeholder of the yiwanjie_num resource string.
                    String update_num = String.format(context.getResources().getString(R.string.yiwanjie_num), item.getLast());
                    holder.updateNum.setText(update_num);

                }else {
                    holder.status.setBackgroundResource(R.drawable.icon_statue2);

                    holder.updateNum.setVisibility(View.VISIBLE);
                    holder.updateNum.setText(item.getLast());

                    // This replaces the raw getLast() text set just above with the update_num
                    // format string applied to it.
                    String update_num = String.format(context.getResources().getString(R.string.update_num), item.getLast());
                    holder.updateNum.setText(update_num);
                }

            }else {
                holder.status.setVisibility(View.GONE);
                holder.updateNum.setVisibility(View.GONE);

            }

        } else {
            holder.status.setVisibility(View.GONE);
            holder.updateNum.setVisibility(View.GONE);

        }

    }

    /**
     * The adapter keeps the given list object itself, so later addData and clearData calls change
     * that same list in place.
     */
    public void setData(List<Type14ListModel.DataBean> data) {

        this.items = data;
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FourteenRightHolder holder = null;
        View view = convertView;
        // A null convertView means there is no row to recycle, so one is inflated, its children
        // are cached in a new holder and the holder is tagged onto it. Otherwise the holder comes
        // back from the tag.
        if (convertView == null) {
            holder = new FourteenRightHolder();
            // The row is inflated with a null parent, so the layout params on the XML root are not
            // applied.
            view = inflater.inflate(R.layout.fourteen_right_item, null);

            initViews(holder, view);

            view.setTag(holder);
        } else {

            holder = (FourteenRightHolder) view.getTag();

        }

        // This runs for both new and recycled rows, so bindView must set every field it might ever
        // change.
        bindView(holder, view, position);

        return view;
    }


    /**
     * This must run once per inflated view, before bindView, because bindView reads the holder
     * fields it fills.
     */
    public final void initViews(FourteenRightHolder holder, View view) {

        holder.image = (ImageView) view.findViewById(R.id.program_item_image);

        holder.name = (TextView) view.findViewById(R.id.program_item_name);

        holder.grade = (TextView) view.findViewById(R.id.program_grade);
        holder.status = (TextView) view.findViewById(R.id.status);
        holder.updateNum = (TextView) view.findViewById(R.id.update_num);


        holder.background = view.findViewById(R.id.v_bg);

    }

    static class FourteenRightHolder {
        public TextView name;

        public TextView grade;
        public ImageView image;
        public TextView status;
        public TextView updateNum;


        public View background;
    }

    /**
     * Appends to the current items list in place and redraws, so the list must support addAll.
     */
    public void addData(List<Type14ListModel.DataBean> data) {
        items.addAll(data);
        super.notifyDataSetChanged();
        Log.e("nnnn", items.size() + "");

    }

    /**
     * Clears the list in place, so a list passed to setData is emptied as well.
     */
    public void clearData() {
        items.clear();
        super.notifyDataSetChanged();
    }

}
