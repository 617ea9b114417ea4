/*
 * Receives the HTTP result of a paged search, parses it with Gson and pushes the results into the
 * activity's grid. Page 1 replaces the adapter's data and scrolls to the top, while later pages
 * append. After a response or a parse failure, the loading flag is cleared and the refresh task is
 * posted. After a network error, the error task is posted instead. Paging state (page, total and
 * finished flag) is held by the activity.
 */
package app.listeners;

import android.view.View;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.cache.ToastHelper;

import com.google.gson.Gson;
import com.brivetor.activity.HottvSearchActivity;
import com.brivetor.model.Hottv_TypeListModel;
import app.log.AppLogger;

/**
 * Handles async load callbacks and updates the GridView.
 */
public class HottvSearchCallback implements HttpClientHelper.StringCallback {
    public final HottvSearchActivity activity;
    public HottvSearchCallback(HottvSearchActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String responseString) {
        // If parsing or any step below throws, control jumps to the catch, which resets the
        // loading flag and posts the refresh.
        try {
            Hottv_TypeListModel model = new Gson().fromJson(responseString, Hottv_TypeListModel.class);
            HottvSearchActivity.setSimpleModes(activity, model.getData().getSimple_modes());
            HottvSearchActivity.setTotal(activity, model.getData().getCount());
            AppLogger.a("当前加载的页数：" + HottvSearchActivity.getPage(activity) + "，总加载的个数：" + HottvSearchActivity.getPage(activity) * 40, new Object[0]);
            AppLogger.a("个数：" + HottvSearchActivity.getTotal(activity), new Object[0]);
            // Once the reported count fits within page × 50 items, paging is marked finished and
            // the layout stops offering load-more. For example, count 120 on page 3 gives 120 ≤
            // 150.
            if (model.getData().getCount() <= HottvSearchActivity.getPage(activity) * 50) {
                HottvSearchActivity.setLoadFinished(activity, true);
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (HottvSearchActivity.getPage(activity) == 1) {
                activity.searchGrid.setSelection(0);
                HottvSearchActivity.getAdapter(activity).setData(HottvSearchActivity.getList(activity));
            } else {
                HottvSearchActivity.getAdapter(activity).addData(HottvSearchActivity.getList(activity));
            }

            HottvSearchActivity.setLoading(activity, false);
            activity.runOnUiThread(new HottvSearchRefreshTask(this));

            activity.searchGrid.requestFocus();
            // A total of zero shows the empty view and page text for position 0. Otherwise the
            // text uses the activity's current page index.
            if (HottvSearchActivity.getTotal(activity) == 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
                HottvSearchActivity.updatePageText(activity, 0, HottvSearchActivity.getTotal(activity));
            } else {
                activity.emptyView.setVisibility(View.GONE);
                HottvSearchActivity.updatePageText(activity, HottvSearchActivity.getPageIndex(activity), HottvSearchActivity.getTotal(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
            HottvSearchActivity.setLoading(activity, false);
            activity.runOnUiThread(new HottvSearchRefreshTask(this));
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }

    }

    @Override
    public void onError(String message) {
        HottvSearchActivity.setLoading(activity, false);
        activity.runOnUiThread(new HottvSearchErrorTask(this, message));
    }
}
