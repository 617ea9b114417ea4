/*
 * Handles the detail response for one VOD on VodsActivity. It parses the body as Content_model,
 * copies the main fields into a new VodProgram tagged with the sid given at construction, and
 * fills the page's text views, favorite icon, status badge and episode grid. Empty year, score,
 * subtitle, region or type text falls back to R.string.unknown. Errors go to VodsHideErrorRunnable
 * on the UI thread. Any exception while parsing or filling ends in a JSON error toast, and a full
 * fill ends by sending message 2097925 to the activity's history handler.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.VodsActivity;
import com.calvemex.android.model.Content_model;
import com.calvemex.android.model.VodProgram;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;

public class VodsDetailCallback implements HttpClientHelper.StringCallback {
    public final VodsActivity activity;
    /**
     * Program id set on the built VodProgram and used as the favorite lookup key.
     */
    public final String sid;

    public VodsDetailCallback(VodsActivity activity, String sid) {
        this.activity = activity;
        this.sid = sid;
    }

    @Override
    public void onError(String error) {
        activity.runOnUiThread(new VodsHideErrorRunnable(this, error));
    }

    @Override
    public void onSuccess(String response) {
        // The loading view is hidden before parsing, so it goes away even when parsing fails.
        VodsActivity.getLoadingAnimView(activity).setVisibility(View.GONE);

        try {
            // The parsed model is stored on the activity first, because every later step reads it
            // back through getContentModel.
            VodsActivity.setContentModel(activity,new Gson().fromJson(response, Content_model.class));
            // With no data object, nothing else on the page changes and no history message is
            // sent.
            if (VodsActivity.getContentModel(activity).getData() != null) {

                VodsActivity.setVodProgram(activity,new VodProgram());
                VodsActivity.getVodProgram(activity).setDrama(VodsActivity.getContentModel(activity).getData().getDrama());
                VodsActivity.getVodProgram(activity).setH_logo(VodsActivity.getContentModel(activity).getData().getLogo());
                VodsActivity.getVodProgram(activity).setRegion(VodsActivity.getContentModel(activity).getData().getReginon());
                VodsActivity.getVodProgram(activity).setRegisseur(VodsActivity.getContentModel(activity).getData().getRegisseur());
                VodsActivity.getVodProgram(activity).setName(VodsActivity.getContentModel(activity).getData().getName());
                VodsActivity.getVodProgram(activity).setYear(VodsActivity.getContentModel(activity).getData().getYear());
                VodsActivity.getVodProgram(activity).setSid(sid);

                // The favorite icon depends on whether the data helper has an entry for this sid.
                // With a null sid the icon is left as it was.
                if (VodsActivity.getVodProgram(activity).getSid() != null) {
                    if (activity.dataHelper.findFavorite(VodsActivity.getVodProgram(activity).getSid()) == null) {
                        VodsActivity.getFavoView(activity).setBackgroundResource(R.drawable.inner_collect_nor);
                    } else {
                        VodsActivity.getFavoView(activity).setBackgroundResource(R.drawable.inner_collect_sel);
                    }
                }

                // Name, poster and director come from the VodProgram, while the actor line reads
                // protagonist straight from the model.
                VodsActivity.getVodNameText(activity).setText(VodsActivity.getVodProgram(activity).getName());
                VodsActivity.showPosterImageOf(activity, VodsActivity.getVodProgram(activity).getH_logo());
                VodsActivity.getDirectorText(activity).setText(VodsActivity.getVodProgram(activity).getRegisseur());

                VodsActivity.getActorText(activity).setText(VodsActivity.getContentModel(activity).getData().getProtagonist());

                String year = VodsActivity.getContentModel(activity).getData().getYear();
                if (TextUtils.isEmpty(year)) {
                    year = activity.getResources().getString(R.string.unknown);
                }

                String score = VodsActivity.getContentModel(activity).getData().getGrade();
                if (TextUtils.isEmpty(score)) {
                    score = activity.getResources().getString(R.string.unknown);
                }

                String lang = VodsActivity.getContentModel(activity).getData().getSubtitle();
                if (TextUtils.isEmpty(lang)) {
                    lang = activity.getResources().getString(R.string.unknown);
                }

                String region = VodsActivity.getContentModel(activity).getData().getReginon();
                if (TextUtils.isEmpty(region)) {
                    region = activity.getResources().getString(R.string.unknown);
                }

                String type = VodsActivity.getContentModel(activity).getData().getType();
                if (TextUtils.isEmpty(type)) {
                    type = activity.getResources().getString(R.string.unknown);
                } else {
                    // Slashes in the type become 、 so they do not clash with the "/" separators of
                    // the details line; for example, A/B becomes A、B.
                    type = type.replaceAll("/", "、");
                }

                // An untilnum of zero falls back to the size of the episode list. For example,
                // untilnum 0 with 24 list items shows 24, while a null list keeps 0.
                int updateNum = VodsActivity.getContentModel(activity).getData().getUntilnum();
                if (updateNum == 0 && VodsActivity.getContentModel(activity).getData().getList() != null) {
                    updateNum = VodsActivity.getContentModel(activity).getData().getList().size();
                }

                // 年份/评分/集数
                VodsActivity.getVodDetails1Text(activity).setText(year + "/" + score + "/" + updateNum);
                // 地区/类型/字幕
                VodsActivity.getVodDetails2Text(activity).setText(region + "/" + type + "/" + lang);

                // Updatestatus "1", "2" and "3" each pick their own text and badge background. Any
                // other value, or an empty one, hides the status view.
                if (!TextUtils.isEmpty(VodsActivity.getContentModel(activity).getData().getUpdatestatus())) {// 更新状态
                    if (VodsActivity.getContentModel(activity).getData().getUpdatestatus().equals("1")) {
                        VodsActivity.getStatusText(activity).setText(VodsActivity.getActivityContext(activity).getResources().getString(R.string.zuixinshangying));
                        VodsActivity.getStatusText(activity).setBackgroundResource(R.drawable.icon_statue);
                    } else if (VodsActivity.getContentModel(activity).getData().getUpdatestatus().equals("2")) {
                        VodsActivity.getStatusText(activity).setText(VodsActivity.getActivityContext(activity).getResources().getString(R.string.zuixingengxin));
                        VodsActivity.getStatusText(activity).setBackgroundResource(R.drawable.icon_statue2);
                    } else if (VodsActivity.getContentModel(activity).getData().getUpdatestatus().equals("3")) {
                        VodsActivity.getStatusText(activity).setText(VodsActivity.getActivityContext(activity).getResources().getString(R.string.yiwnajie));
                        VodsActivity.getStatusText(activity).setBackgroundResource(R.drawable.icon_statue3);
                    } else {// 默认
                        VodsActivity.getStatusText(activity).setVisibility(View.GONE);
                    }
                } else {// 服务器没有更新字样，隐藏该"更新"字样
                    VodsActivity.getStatusText(activity).setVisibility(View.GONE);
                }

                VodsActivity.getIntroText(activity).setText(VodsActivity.getVodProgram(activity).getDrama());
                // The description is focusable only when it has text, so remote navigation skips
                // an empty view.
                if (TextUtils.isEmpty(VodsActivity.getVodProgram(activity).getDrama())) {// 简介集焦点容错
                    VodsActivity.getIntroText(activity).setFocusable(false);
                } else {
                    VodsActivity.getIntroText(activity).setFocusable(true);
                }

                // For a non-empty list, parseDramasOf runs before showPageOf shows page 0. A null
                // or empty list hides the grid and the exit layout and shows the no-film text.
                if (VodsActivity.getContentModel(activity).getData().getList() != null) {
                    if (VodsActivity.getContentModel(activity).getData().getList().size() > 0) {
                        VodsActivity.parseDramasOf(activity, VodsActivity.getContentModel(activity).getData().getList());
                        VodsActivity.showPageOf(activity, 0);
                        VodsActivity.getExitLayout(activity).setVisibility(View.VISIBLE);
                    } else {
                        VodsActivity.getEpisodeGrid(activity).setVisibility(View.GONE);
                        VodsActivity.getExitLayout(activity).setVisibility(View.GONE);
                        VodsActivity.getNoFilmText(activity).setVisibility(View.VISIBLE);
                    }
                } else {
                    VodsActivity.getEpisodeGrid(activity).setVisibility(View.GONE);
                    VodsActivity.getExitLayout(activity).setVisibility(View.GONE);
                    VodsActivity.getNoFilmText(activity).setVisibility(View.VISIBLE);
                }

                VodsActivity.getHistoryHandler(activity).sendEmptyMessage(2097925);
            }

        } catch (Exception e) {
            // Any exception, whether from Gson or from a field read above, shows the message
            // stored under the "JSON" key.
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }

    }
}
