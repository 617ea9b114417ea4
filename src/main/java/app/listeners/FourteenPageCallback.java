/*
 * Handles the HTTP response for one page of FourteenActivity's grid. A success with code 10000
 * stores the parsed list, then either resets the grid for page 1 or appends to it for later pages.
 * Both an error and a handled success clear the activity's loading flag and post a
 * FourteenRefreshRunnable to the UI thread. An error also shows its message as a toast.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Type14ListModel;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class FourteenPageCallback implements HttpClientHelper.StringCallback {
   public final FourteenActivity activity;

   public FourteenPageCallback(FourteenActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      FourteenActivity.setLoading(this.activity, false);
      this.activity.runOnUiThread(new FourteenRefreshRunnable(this));
      ToastHelper.showToast(message);
   }

   @Override
   public void onSuccess(String body) {
      Type14ListModel model = new Gson().fromJson(body, Type14ListModel.class);
      // Any code other than 10000 falls through with no changes, so the loading flag stays as it
      // was.
      if (model.getCode() == 10000) {

         try {
            FourteenActivity.setDataList(this.activity, model.getList());
            // The total assumes 50 items per page: on page 3 it logs 150, whatever the real list
            // size.
            Log.e("ddddd","当前加载的页数：" + FourteenActivity.getPageNumber(this.activity) + "，总加载的个数：" + FourteenActivity.getPageNumber(this.activity) * 50);
            AppLogger.a("个数：" + model.getList().size(), new Object[0]);
            if (FourteenActivity.getPageNumber(this.activity) == 1) {
               // First page: reset the grid and replace the adapter's data
               this.activity.dianboGrid.setSelection(0);
               this.activity.mainCatList.requestFocus();
               FourteenActivity.getGridAdapter(this.activity).setData(FourteenActivity.getDataList(this.activity));
            } else {
               // Further pages are appended
               FourteenActivity.getGridAdapter(this.activity).addData(FourteenActivity.getDataList(this.activity));
            }
         } catch (Exception e) {
            // A failure while applying the page is not thrown on; it shows the JSON error message
            // from ApiConfig instead.
            e.printStackTrace();
            ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
         }
         // Loading is cleared, whether or not the page could be applied, before the refresh is
         // posted so the next page request can start.
         FourteenActivity.setLoading(this.activity, false);
         this.activity.runOnUiThread(new FourteenRefreshRunnable(this));
      }

   }
}
