/*
 * Handles each page of the hottest-movie list. It parses the reply, stores the page's items on
 * HottestMovieActivity, replaces the grid's data for page 1 or appends for later pages, and ends
 * load-more once the total count is covered. Every outcome clears the loading-more flag and posts
 * a runnable to the UI thread: the error runnable on failure, and the refresh runnable on success
 * or on a parse failure.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.model.Hottv_TypeListModel;

import app.cache.ToastHelper;
import app.config.ApiConfig.ErrorMessages;
import app.http.HttpClientHelper.StringCallback;
import app.log.AppLogger;

public class HottestMovieCallback implements StringCallback {
    public final HottestMovieActivity activity;

    public HottestMovieCallback(HottestMovieActivity hottestMovieActivity) {
        this.activity = hottestMovieActivity;
    }

    @Override
    public void onError(String message) {
        HottestMovieActivity.setLoadingMore(this.activity, false);
        this.activity.runOnUiThread(new HottestMovieErrorRunnable(this, message));
    }

    @Override
    public void onSuccess(String json) {
        try {
            Hottv_TypeListModel hottv_TypeListModel = (Hottv_TypeListModel) new Gson().fromJson(json, Hottv_TypeListModel.class);
            // A null parse result or a reply without data throws here and lands in the catch
            // below, the same as malformed JSON.
            HottestMovieActivity.setTypeModes(this.activity, hottv_TypeListModel.getData().getSimple_modes());
            AppLogger.a("当前加载的页数：" + HottestMovieActivity.getPage(this.activity) + "，总加载的个数：" + (HottestMovieActivity.getPage(this.activity) * 40), new Object[0]);
            AppLogger.a("个数：" + hottv_TypeListModel.getData().getCount(), new Object[0]);
            // Pages hold 40 items. With a count of 95, page 3 covers 120, so load-more is closed;
            // on page 2, which covers 80, it stays open.
            if (hottv_TypeListModel.getData().getCount() <= HottestMovieActivity.getPage(this.activity) * 40) {
                this.activity.isRefreshing = true;
                this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 scrolls the grid back to the top, moves focus to the category list and
            // replaces the adapter's data; later pages append.
            if (HottestMovieActivity.getPage(this.activity) == 1) {
                this.activity.dianboGr.setSelection(0);
                this.activity.mainCatList.requestFocus();
                HottestMovieActivity.getDianboAdapter(this.activity).setData(HottestMovieActivity.getTypeModes(this.activity));
            } else {
                HottestMovieActivity.getDianboAdapter(this.activity).addData(HottestMovieActivity.getTypeModes(this.activity));
            }
            HottestMovieActivity.setLoadingMore(this.activity, false);
            this.activity.runOnUiThread(new HottestMovieRefreshRunnable(this));
        } catch (Exception exception) {
            exception.printStackTrace();
            // The toast text comes from the shared error-message map under the JSON key, and the
            // grid is still refreshed afterwards.
            ToastHelper.showToast((String) ErrorMessages.errorMessages.get("JSON"));
            HottestMovieActivity.setLoadingMore(this.activity, false);
            this.activity.runOnUiThread(new HottestMovieRefreshRunnable(this));
        }
    }
}
