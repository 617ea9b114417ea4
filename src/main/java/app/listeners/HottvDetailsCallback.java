/*
 * Fills the Hottv details screen from a details response. onSuccess hides loading and stores the
 * parsed Hottv_DetailsModel on the activity. For code 10000 it reads the first detail mode's info
 * and episodes and sets the texts and poster. It then builds a small and a full episode grid,
 * saves a JSON program record and marks the favourite icon. Any exception, such as an empty
 * detail_modes list, shows the JSON error toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.model.Hottv_DetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.ToastHelper;
import app.channel.ui.VodEpisodeAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.iptv.core.ImageLoader2;

public class HottvDetailsCallback implements HttpClientHelper.StringCallback {
    public final HottvDetailsActivity activity;

    public HottvDetailsCallback(HottvDetailsActivity hottvDetailsActivity) {
        this.activity = hottvDetailsActivity;
    }

    @Override
    public void onSuccess(String response) {
        // Loading is hidden before parsing, so it goes away whether the parse succeeds, fails or
        // returns another code.
        HottvDetailsActivity.hideLoading(activity);
        try {
            Gson gson = new Gson();
            HottvDetailsActivity.setDetails(activity, gson.fromJson(response, Hottv_DetailsModel.class));
            // Only code 10000 fills the screen; any other code leaves the views as they were.
            if (HottvDetailsActivity.getDetails(activity).getCode() == 10000) {
                Hottv_DetailsModel.DataBean.DetailModesBean.InfoBean infoBean = HottvDetailsActivity.getDetails(activity).getData().getDetail_modes().get(0).getInfo();
                String vodName = infoBean.getName();
                String directors = infoBean.getDirectors();
                String actors = infoBean.getActors();
                // The activity's setters here receive other fields than their names say: setActors
                // gets the country, setDirector the year, setArea the language and setVodTitle the
                // image URL. The getters below read back these same values.
                HottvDetailsActivity.setActors(activity, infoBean.getCountry());
                String leibie = infoBean.getClassify();
                HottvDetailsActivity.setDirector(activity, infoBean.getYear());
                HottvDetailsActivity.setArea(activity, infoBean.getLanguage());
                String jianjie = (String) infoBean.getDescription();
                HottvDetailsActivity.setVodTitle(activity, infoBean.getImg_url());
                activity.vodName.setText(vodName);
                // The summary joins year, country, classify and language with slashes, in that
                // order.
                activity.tvHottvDetails.setText(HottvDetailsActivity.getDirector(activity) + "/" + HottvDetailsActivity.getActors(activity) + "/" + leibie + "/" + HottvDetailsActivity.getArea(activity));
                activity.tvDaoyan.setText(directors);
                activity.tvActor.setText(actors);
                activity.tvJianjie.setText(jianjie);

                // The synopsis is focusable only when it has text, so focus cannot land on an
                // empty one.
                if (!TextUtils.isEmpty(jianjie)) {
                    activity.tvJianjie.setFocusable(true);
                } else {
                    activity.tvJianjie.setFocusable(false);
                }
                ImageLoader2.loadImage(activity, HottvDetailsActivity.getVodTitle(activity), activity.vodsImage, R.drawable.pic_loading);
                HottvDetailsActivity.setEpisodes(activity, HottvDetailsActivity.getDetails(activity).getData().getDetail_modes().get(0).getEpisodes());
                // the small grid shows at most the first six episodes
                List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodeList = new ArrayList<>();
                // With more than six episodes, the small grid gets copies of the first six,
                // carrying only episode and URLs, and tvOut is shown. With six or fewer it gets
                // the full list itself.
                if (HottvDetailsActivity.getEpisodes(activity).size() > 6) {
                    activity.tvOut.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 6; i++) {
                        Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean episodesBean = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean();
                        episodesBean.setEpisode(HottvDetailsActivity.getEpisodes(activity).get(i).getEpisode());
                        episodesBean.setUrls(HottvDetailsActivity.getEpisodes(activity).get(i).getUrls());
                        episodeList.add(episodesBean);
                    }
                } else {
                    activity.tvOut.setVisibility(View.GONE);
                    episodeList = HottvDetailsActivity.getEpisodes(activity);
                }
                // An empty episode list shows tvNofilm and hides tvOut; both grids are still given
                // adapters over empty lists.
                if (episodeList.size() == 0) {
                    activity.tvNofilm.setVisibility(View.VISIBLE);
                    activity.tvOut.setVisibility(View.GONE);
                }
                HottvDetailsActivity.setGridAdapter(activity, new VodEpisodeAdapter(activity, episodeList));
                activity.vodGrid.setAdapter(HottvDetailsActivity.getGridAdapter(activity));
                // The big grid always gets the full list, so with ten episodes it shows all ten
                // while the small grid shows six.
                HottvDetailsActivity.setBigGridAdapter(activity, new VodEpisodeAdapter(activity, HottvDetailsActivity.getEpisodes(activity)));
                activity.vodGridBig.setAdapter(HottvDetailsActivity.getBigGridAdapter(activity));
                activity.vodGrid.requestFocus();
                // JSON record of this program, used for history and favourites
                HottvDetailsActivity.setProgramName(activity, "{\"drama\":\"" + esc(activity.tvHottvDetails.getText().toString()) +
                        "\",\"h_logo\":\"" + esc(HottvDetailsActivity.getVodTitle(activity)) +
                        "\",\"isdspwd\":\"0\",\"name\":\"" + esc(vodName) +
                        "\",\"region\":\"" + esc(HottvDetailsActivity.getActors(activity)) +
                        "\",\"regisseur\":\"HotMoive_flag\",\"sid\":\"" + esc(HottvDetailsActivity.getVodId(activity)) +
                        "\",\"year\":\"" + esc(HottvDetailsActivity.getDirector(activity)) + "\"}");
                // loadHistory runs only when the isAuto extra equals "1"; a missing or other value
                // skips it.
                String isAuto = activity.getIntent().getStringExtra("isAuto");
                if (!TextUtils.isEmpty(isAuto)) {
                    if ("1".equals(isAuto)) {
                        HottvDetailsActivity.loadHistory(activity);
                    }
                }

                // The icon reflects whether the favourite store has an entry keyed "hot_" plus the
                // vod id, for example hot_123 for id 123.
                if (HottvDetailsActivity.getFavoriteStore(activity).findFavorite("hot_" + HottvDetailsActivity.getVodId(activity)) == null) {
                    activity.mImgFavo.setBackgroundResource(R.drawable.inner_collect_nor);
                } else {
                    activity.mImgFavo.setBackgroundResource(R.drawable.inner_collect_sel);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }
    }

    /** Escapes a value for a JSON string literal in the history and favourite records; null gives "null". */
    static String esc(Object value) {
        // Backslashes are escaped before quotes; the other order would double the backslash added
        // before each quote. Example: a"b\c becomes a\"b\\c.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public void onError(String message) {
        // A failed request only hides loading; the views keep whatever they showed before.
        HottvDetailsActivity.hideLoading(activity);
    }

}
