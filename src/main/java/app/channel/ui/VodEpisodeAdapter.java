/*
 * Lists the episodes of a VOD title as text cells, each showing the episode's getEpisode() value
 * on the boader_vod background. Cells are recycled through a holder kept in the view's tag.
 * getItem returns the EpisodesBean, so click handlers can read the chosen episode.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Hottv_DetailsModel;

import java.util.List;

public class VodEpisodeAdapter extends BaseAdapter{
    public LayoutInflater inflater;
    public List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes;
    public VodEpisodeAdapter( Context context,List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes) {
        inflater = LayoutInflater.from(context);
        this.episodes=episodes;
    }

    @Override
    public int getCount() {
        return episodes.size();
    }

    @Override
    public Object getItem(int position) {
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VodEpisodeHolder holder;
        View view;
        if (convertView == null) {
            holder = new VodEpisodeHolder();
            // Only new cells are inflated and searched for their TextView.
            view = inflater.inflate(R.layout.vod_item, null);
            holder.title = (TextView) view.findViewById(R.id.catgory_item_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (VodEpisodeHolder) view.getTag();
        }
        Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean episodesBean=episodes.get(position);
        holder.title.setText(episodesBean.getEpisode());
        // This is set on every bind, so each cell, new or reused, gets the boader_vod background.
        view.setBackgroundResource(R.drawable.boader_vod);
        return view;
    }

    class VodEpisodeHolder {
        public TextView title;
    }
}
