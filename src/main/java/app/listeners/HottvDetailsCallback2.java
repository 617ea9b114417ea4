/*
 * Handles the HTTP response for a Hottv14DetailsActivity detail page and fills that activity's
 * state and views from it. The same JSON body is parsed twice: as Hottv14_DetailsModel for the
 * title, metadata and episode sources, and as Hottv14TypeModel to find a classify name in the type
 * tree. Every value is written back through the activity's static setters, and later steps read
 * those values back through the getters, so the order of steps inside onSuccess matters. Episodes
 * are built either as a series, with one entry per detail, or as quality variants of one source.
 * They are then shown in a grid of at most six items and in a grid holding the full list.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.model.Hottv14TypeModel;
import com.brivetor.model.Hottv14_DetailsModel;
import com.brivetor.model.Hottv_DetailsModel;

import app.iptv.core.ImageLoader2;
import app.http.HttpClientHelper;
import app.channel.ui.VodEpisodeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置详情信息的接口回调
 */
public class HottvDetailsCallback2 implements HttpClientHelper.StringCallback {

    /**
     * Activity whose fields and static accessors each step of the callback reads and writes.
     */
    public final Hottv14DetailsActivity activity;

    public HottvDetailsCallback2(Hottv14DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // On a failed request only the loading indicator is dismissed, and the views keep what
        // they showed before.
        Hottv14DetailsActivity.dismissLoading(activity);
    }

    @Override
    public void onSuccess(String response) {
            // The parsed model is stored on the activity first, because every later step reads it
            // back through getDetailsModel.
            Hottv14DetailsActivity.setDetailsModel(activity,new Gson().fromJson(response, Hottv14_DetailsModel.class));
            // Any other code skips all view updates and only dismisses loading in the final else.
            if (Hottv14DetailsActivity.getDetailsModel(activity).getCode() == 10000) {// 10000表示成功

                // The classify lookup is wrapped so that an exception inside it leaves the
                // classify name unset instead of stopping the rest of the page fill.
                try {
                    if (Hottv14DetailsActivity.getTmpLevel(activity) != null || !Hottv14DetailsActivity.getTmpLevel(activity).equals("")) {
                        String strVodDetails = response;
                        // Reuses the same response body, and the type list comes from its
                        // data.types.
                        Hottv14TypeModel typeModel = new Gson().fromJson(strVodDetails, Hottv14TypeModel.class);
                        if (typeModel.isSuccess()) {
                            Hottv14DetailsActivity.setTypeList(activity,typeModel.getData().getTypes());
                        }
                        // Walks the type tree: the level-one type whose id equals the detail's
                        // tpye1, then, under it, the lev2 entry whose gid equals the detail's
                        // classify, supplies the name. For example, tpye1 "2" and classify "21"
                        // select the lev2 item with gid "21" under type id "2". The loops do not
                        // break, so if several entries match, the last one wins.
                        for (int i = 0; i < Hottv14DetailsActivity.getTypeList(activity).size(); i++) {
                            if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getTpye1().equals(Hottv14DetailsActivity.getTypeList(activity).get(i).getId())) {
                                for (int j = 0; j < Hottv14DetailsActivity.getTypeList(activity).get(i).getLev2().size(); j++) {
                                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getClassify().equals(Hottv14DetailsActivity.getTypeList(activity).get(i).getLev2().get(j).getGid())) {
                                        Hottv14DetailsActivity.setClassifyName(activity,Hottv14DetailsActivity.getTypeList(activity).get(i).getLev2().get(j).getName());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }

                String vodName = Hottv14DetailsActivity.getDetailsModel(activity).getData().getTitle();// 名称
                String vodDirector = Hottv14DetailsActivity.getDetailsModel(activity).getData().getDirectors();// 导演
                String vodActor = Hottv14DetailsActivity.getDetailsModel(activity).getData().getActors();// 演员
                // Country, year and language are stored through setDirectorName, setCoverUrl and
                // setActorNames. The details line and the favorite JSON below read them back
                // through the matching getters.
                Hottv14DetailsActivity.setDirectorName(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getCountry());// 地区
                Hottv14DetailsActivity.setCoverUrl(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getYear());// 年份
                Hottv14DetailsActivity.setActorNames(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getLanguage());// 语种

                String vodDescribe = Hottv14DetailsActivity.getDetailsModel(activity).getData().getContent();// 简介
                // The image URL goes into setSourceTitle and is read back for the poster load and
                // for the favorite's h_logo.
                Hottv14DetailsActivity.setSourceTitle(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getImg_url());// 图片
                Hottv14DetailsActivity.setVodUrl(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getUrl());// 播放地址

                activity.vodName.setText(vodName);
                // The details line joins year, country, classify name and language with "/". When
                // no classify name was found, that part is dropped and only three parts remain.
                if(Hottv14DetailsActivity.getClassifyName(activity) != null) {
                    activity.tvHottvDetails.setText(Hottv14DetailsActivity.getCoverUrl(activity) + "/" + Hottv14DetailsActivity.getDirectorName(activity) + "/" + Hottv14DetailsActivity.getClassifyName(activity) + "/" + Hottv14DetailsActivity.getActorNames(activity));
                } else {
                    activity.tvHottvDetails.setText(Hottv14DetailsActivity.getCoverUrl(activity) + "/" + Hottv14DetailsActivity.getDirectorName(activity) + "/" + Hottv14DetailsActivity.getActorNames(activity));
                }
                activity.tvDaoyan.setText(vodDirector);
                activity.tvActor.setText(vodActor);
                activity.tvJianjie.setText(vodDescribe);
                // The description is focusable only when it has text, so remote navigation does
                // not stop on an empty view.
                if (!TextUtils.isEmpty(vodDescribe)) {// 简介集焦点容错
                    activity.tvJianjie.setFocusable(true);
                } else {
                    activity.tvJianjie.setFocusable(false);
                }

                ImageLoader2.loadImage(activity, Hottv14DetailsActivity.getSourceTitle(activity), activity.vodsImage, R.drawable.pic_loading);//设置图片

//                设置“节目”选集
                if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails() != null && Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() >= 2) {
                    Hottv14DetailsActivity.setIsSeries(activity,true);// 是连续剧

                    List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes = new ArrayList<>();
                    List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean> mUrlsBeen = new ArrayList<>();

                    Hottv14DetailsActivity.setSeriesDetails(activity,Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails());// 这里履行的是同一片源有多个剧集

                    // Each detail becomes one episode with a single URL, its index1 as label, and
                    // its vid and vq copied over.
                    for (int i = 0; i < Hottv14DetailsActivity.getSeriesDetails(activity).size(); i++) {
                        Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean itemEpisodes = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean();
                        Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean urlsBean = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean();

                        // When yuan holds commas, the last non-empty segment is used: "a,b," gives
                        // "b" and ",a" gives "a". If no segment is non-empty, the URL stays unset.
                        if (Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getYuan().contains(",")) {
                            String[] strings = Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getYuan().split(",");
                            for (int j = (strings.length - 1); j >= 0; j--) {
                                if (!"".equals(strings[j])) {
                                    urlsBean.setUrl(strings[j]);
                                    break;
                                }
                            }
                        } else {
                            urlsBean.setUrl(Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getYuan());
                        }
                        // A new one-element list for each episode means no two episodes share a
                        // URL list.
                        mUrlsBeen = new ArrayList<>();
                        mUrlsBeen.add(urlsBean);
                        itemEpisodes.setEpisode(Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getIndex1());
                        itemEpisodes.setUrls(mUrlsBeen);

//                        加入片源地址和片源清晰度字段
                        itemEpisodes.setVid(Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getVid());
                        itemEpisodes.setVq(Hottv14DetailsActivity.getSeriesDetails(activity).get(i).getVq());
                        episodes.add(itemEpisodes);
                    }
                    Hottv14DetailsActivity.setEpisodes(activity,episodes);
                } else {// 默认返回
                    Hottv14DetailsActivity.setIsSeries(activity,false);// 不是连续剧
                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails() != null) {
                        for (int i = 0; i < Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size(); i++) {
                            // The detail's yuan is split on commas, and its first four positions
                            // become episodes labelled by quality: position 0 uses tv_biaoqing, 1
                            // uses tv_gaoqing, and 2 and 3 use tv_chaogaoqing. Empty positions and
                            // positions past 3 add nothing. For example, "u1,,u3" yields two
                            // episodes: u1 labelled tv_biaoqing and u3 labelled tv_chaogaoqing.
                            String[] strings = Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getYuan().split(",");
                            List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes1 = new ArrayList<>();
                            List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean> mUrlsBeen = new ArrayList<>();

                            for (int j = 0; j < strings.length; j++) {
                                Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean itemEpisodes = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean();
                                Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean urlsBean = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean.UrlsBean();
                                mUrlsBeen = new ArrayList<>();
                                if (j == 0 && !strings[j].equals("")) {
                                    urlsBean.setUrl(strings[j]);
                                    mUrlsBeen.add(urlsBean);
                                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() == 1) {
                                        itemEpisodes.setEpisode(activity.getResources().getString(R.string.tv_biaoqing));
                                    } else {
                                        itemEpisodes.setEpisode(Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getIndex1() + "-" +activity.getResources().getString(R.string.tv_biaoqing));
                                    }
                                    itemEpisodes.setUrls(mUrlsBeen);
                                    episodes1.add(itemEpisodes);
                                } else if (j == 1 && !strings[j].equals("")) {
                                    urlsBean.setUrl(strings[j]);
                                    mUrlsBeen.add(urlsBean);
                                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() == 1) {
                                        itemEpisodes.setEpisode(activity.getResources().getString(R.string.tv_gaoqing));
                                    } else {
                                        itemEpisodes.setEpisode(Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getIndex1() + "-" +activity.getResources().getString(R.string.tv_gaoqing));
                                    }
                                    itemEpisodes.setUrls(mUrlsBeen);
                                    episodes1.add(itemEpisodes);
                                } else if (j == 2 && !strings[j].equals("")) {
                                    urlsBean.setUrl(strings[j]);
                                    mUrlsBeen.add(urlsBean);

                                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() == 1) {
                                        itemEpisodes.setEpisode(activity.getResources().getString(R.string.tv_chaogaoqing));
                                    } else {
                                        itemEpisodes.setEpisode(Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getIndex1() + "-" +activity.getResources().getString(R.string.tv_chaogaoqing));
                                    }
                                    itemEpisodes.setUrls(mUrlsBeen);
                                    episodes1.add(itemEpisodes);
                                } else if (j == 3 && !strings[j].equals("")) {
                                    urlsBean.setUrl(strings[j]);
                                    mUrlsBeen.add(urlsBean);
                                    if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() == 1) {
                                        itemEpisodes.setEpisode(activity.getResources().getString(R.string.tv_chaogaoqing));
                                    } else {
                                        itemEpisodes.setEpisode(Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getIndex1() + "-" +activity.getResources().getString(R.string.tv_chaogaoqing));
                                    }
                                    itemEpisodes.setUrls(mUrlsBeen);
                                    episodes1.add(itemEpisodes);
                                }
                            }
                            // Lists of two or more details take the series branch, so here the
                            // loop runs at most once. The stored list is the single detail's
                            // variants, and an empty details list stores nothing.
                            Hottv14DetailsActivity.setEpisodes(activity,episodes1);
                        }
                    }
                }

                // Preview list for the small grid: at most the first six episodes, copied with
                // only their label and URLs. For example, 10 episodes give a six-item preview and
                // show tvOut, while 4 episodes reuse the full list and hide tvOut.
                List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes = new ArrayList<>();
                // 未返回剧集时，遮罩控件显示
                if (Hottv14DetailsActivity.getEpisodes(activity) != null) {
                    if (Hottv14DetailsActivity.getEpisodes(activity).size() > 6) {
                        activity.tvOut.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 6; i++) {
                            Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean mEpisodes = new Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean();
                            mEpisodes.setEpisode(Hottv14DetailsActivity.getEpisodes(activity).get(i).getEpisode());
                            mEpisodes.setUrls(Hottv14DetailsActivity.getEpisodes(activity).get(i).getUrls());
                            episodes.add(mEpisodes);
                        }
                    } else {
                        activity.tvOut.setVisibility(View.GONE);
                        episodes = Hottv14DetailsActivity.getEpisodes(activity);
                    }
                } else {
                    // With no episode list at all, the no-film hint is shown and tvOut is hidden.
                    activity.tvNofilm.setVisibility(View.VISIBLE);
                    activity.tvOut.setVisibility(View.GONE);
                }

                // An empty or missing details list also shows the no-film hint, whatever the
                // stored episode list holds.
                if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails() == null || Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() == 0) {
                    activity.tvNofilm.setVisibility(View.VISIBLE);
                    activity.tvOut.setVisibility(View.GONE);
                }

                // The small grid gets the preview and the large grid gets the full list. Both
                // adapters are also kept on the activity through setVodCallback and
                // setEpisodeCallback.
                Hottv14DetailsActivity.setVodCallback(activity,new VodEpisodeAdapter(activity, episodes));
                activity.vodGrid.setAdapter(Hottv14DetailsActivity.getVodCallback(activity));
                Hottv14DetailsActivity.setEpisodeCallback(activity,new VodEpisodeAdapter(activity, Hottv14DetailsActivity.getEpisodes(activity)));
                activity.vodGridBig.setAdapter(Hottv14DetailsActivity.getEpisodeCallback(activity));
                activity.vodGrid.requestFocus();// 初始焦点是集数

                // 收藏集合信息
                Hottv14DetailsActivity.setFavoriteName(activity,"{" + "\"drama\":\"" + HottvDetailsCallback.esc(activity.tvHottvDetails.getText().toString()) + "\"," + "\"h_logo\":\"" + HottvDetailsCallback.esc(Hottv14DetailsActivity.getSourceTitle(activity))
                        + "\"," + "\"isdspwd\":\"0\"," + "\"name\":\"" + HottvDetailsCallback.esc(vodName) + "\"," + "\"region\":\""
                        + HottvDetailsCallback.esc(Hottv14DetailsActivity.getDirectorName(activity)) + "\"," + "\"regisseur\":\"HotMoive_flag\"," + "\"sid\":\""
                        + Hottv14DetailsActivity.getVodId(activity) + "\"," + "\"year\":\""
                        + HottvDetailsCallback.esc(Hottv14DetailsActivity.getCoverUrl(activity)) + "\"}");

                // An isAuto extra equal to "1" resumes the current episode. This runs only after
                // the episode lists and adapters are in place.
                String auto = activity.getIntent().getStringExtra("isAuto");
                if (!TextUtils.isEmpty(auto)) {
                    if ("1".equals(auto)) {
                        Hottv14DetailsActivity.resumeCurrentEpisode(activity);
                    }
                }

                // The favorite icon shows whether the store has an entry under "hot_" plus the vod
                // id.
                if (Hottv14DetailsActivity.getFavoriteStore(activity).findFavorite("hot_"+ Hottv14DetailsActivity.getVodId(activity)) == null) {
                    activity.mImgFavo.setBackgroundResource(R.drawable.inner_collect_nor);
                } else {
                    activity.mImgFavo.setBackgroundResource(R.drawable.inner_collect_sel);
                }
                // Loading is dismissed only after all views have been filled.
                Hottv14DetailsActivity.dismissLoading(activity);//隐藏
        } else {
            Hottv14DetailsActivity.dismissLoading(activity);
        }
    }
}
