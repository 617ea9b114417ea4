/*
 * Handles the string response of FourteenActivity's paged list request. The body is parsed with
 * Gson into a Type14ListModel, and when its code is 10000 the list is stored on the activity and
 * handed to the grid adapter, either as a full replacement or as an append depending on the
 * current page. The success and error paths both clear the activity's loading flag and post
 * FourteenRefreshRunnable2 to the UI thread; errors also show a toast. Responses with any other
 * code change nothing here.
 */
package app.listeners;

import android.util.Log;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import com.google.gson.Gson;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Type14ListModel;

import app.log.AppLogger;

public class FourteenListCallback implements HttpClientHelper.StringCallback {
    public final FourteenActivity activity;

    public FourteenListCallback(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // Parsing happens before the try block, so a malformed body makes Gson throw out of
        // onSuccess instead of reaching the JSON toast below.
        Type14ListModel dataList = new Gson().fromJson(json, Type14ListModel.class);
        if (dataList.getCode() == 10000) {
            try {
                FourteenActivity.setDataList(activity, dataList.getList());
                // The logged total assumes 50 items per page, so page 3 logs 150.
                Log.e("ddddd", "当前加载的页数："+ FourteenActivity.getPageNumber(activity) +"，总加载的个数："+FourteenActivity.getPageNumber(activity)*50);
                AppLogger.a("个数：" + dataList.getList().size(), new Object[0]);
                // On page 1 the grid also scrolls back to its first item and focus moves to the
                // category list.
                if (FourteenActivity.getPageNumber(activity) == 1) {
                    activity.dianboGrid.setSelection(0);
                    activity.mainCatList.requestFocus();
                    // first page replaces the grid contents, later pages are appended
                    FourteenActivity.getGridAdapter(activity).setData(FourteenActivity.getDataList(activity));
                } else {
                    FourteenActivity.getGridAdapter(activity).addData(FourteenActivity.getDataList(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
            }
            // Loading is cleared whether or not the page could be applied.
            FourteenActivity.setLoading(activity, false);
            // runOnUiThread makes the follow-up view work run on the main thread, whatever thread
            // delivered this callback.
            activity.runOnUiThread(new FourteenRefreshRunnable2(this));

        }
    }

    @Override
    public void onError(String errorMsg) {
        FourteenActivity.setLoading(activity, false);
        activity.runOnUiThread(new FourteenRefreshRunnable2(this));
        ToastHelper.showToast(errorMsg);
    }
}
