/*
 * Lists playback history records as numbered text rows. For each record, getView parses the stored
 * program JSON into a VodProgram and shows its name, the episode number and the saved playback
 * time. A record whose JSON or numbers fail to parse is hidden by setting its row to GONE. Rows
 * are recycled through a holder in the view tag.
 */
package app.channel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import app.player.history.HistoryRecord;
import com.google.gson.Gson;
import com.calvemex.android.model.VodProgram;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class HistoryAdapter extends BaseAdapter {
    public List<HistoryRecord> history;
    public Context context;
    public int selectedPosition = -1;
    public DisplayImageOptions imageOptions;

    class HistoryItemHolder {
        public TextView contentText;

        public HistoryItemHolder() {
        }
    }

    public HistoryAdapter(Context context, List<HistoryRecord> history) {
        this.history = history;
        this.context = context;
        imageOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).considerExifParams(true).build();
    }

    public int getCount() {
        return this.history.size();
    }

    public Object getItem(int i) {
        return this.history.get(i);
    }

    /**
     * Every row reports id 0.
     */
    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryItemHolder holder;
        HistoryRecord his = this.history.get(position);
        if (convertView == null) {
            holder = new HistoryItemHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_14history, null);
            holder.contentText = convertView.findViewById(R.id.history_item_content);
            convertView.setTag(holder);
        } else {
            holder = (HistoryItemHolder) convertView.getTag();
        }

            // Visibility is set in both outcomes because a recycled row may have been hidden for
            // an earlier record.
            String json = his.getProgram();
            try {
                Gson gson = new Gson();
                VodProgram vodprogram = new VodProgram();
                vodprogram = (VodProgram) gson.fromJson(json, new VodProgramTypeToken(this).getType());

                // Episode index is zero-based and position is in milliseconds. Row 0 with index
                // "2" and position "3725000" gives "1. 《Name》 观看到 第3集  01:02:05".
                String text = (position + 1) + ". 《" + vodprogram.getName() + "》 观看到 第" + (Integer.parseInt(his.getIndex()) + 1) + "集  " + formatTime(Integer.parseInt(his.getPosition()));
                holder.contentText.setText(text);
                convertView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                convertView.setVisibility(View.GONE);
            }

        return convertView;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Hours do not wrap, so 90000000 ms gives
     * "25:00:00".
     */
    public static String formatTime(int ms) {
        int ss = (ms / 1000) % 60;
        int mi = ((ms / 1000) / 60) % 60;
        int hh = ((ms / 1000) / 60) / 60;
        return String.format("%02d:%02d:%02d", hh, mi, ss);
    }

}
