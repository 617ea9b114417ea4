/*
 * Parses a list reply as Type14ListModel and, when the code is 10000, shows the list in the
 * activity's grid. This differs from FourteenLoadCallback only in skipping the size log and in
 * using FourteenFailureRunnable for errors.
 */
package app.listeners;

import app.http.HttpClientHelper;
import app.channel.ui.FourteenRightAdapter;

import com.google.gson.Gson;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Type14ListModel;

public class FourteenLoadCallbackB implements HttpClientHelper.StringCallback {
    public final FourteenActivity activity;

    public FourteenLoadCallbackB(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        // The loading flag is cleared on the calling thread, and the view updates are posted to
        // the UI thread through FourteenFailureRunnable.
        FourteenActivity.setLoading(this.activity, false);
        activity.runOnUiThread(new FourteenFailureRunnable(this, str));
    }

    @Override
    public void onSuccess(String str) {
        Type14ListModel type14ListModelData = new Gson().fromJson(str,Type14ListModel.class);
        // Replies with any code other than 10000 change nothing, so the loading indicator stays
        // visible.
        if (type14ListModelData.getCode() == 10000) {
            // Reuses the activity's adapter when one exists. Otherwise it creates a
            // FourteenRightAdapter, stores it on the activity and attaches it to the grid before
            // notifying.
            if (FourteenActivity.getGridAdapter(this.activity) != null) {
                FourteenActivity.getGridAdapter(this.activity).setData(type14ListModelData.getList());
                FourteenActivity.getGridAdapter(this.activity).notifyDataSetChanged();
            } else {
                FourteenActivity.setGridAdapter(this.activity,new FourteenRightAdapter(FourteenActivity.getActivity(this.activity), type14ListModelData.getList()));
                activity.dianboGrid.setAdapter(FourteenActivity.getGridAdapter(this.activity));
                FourteenActivity.getGridAdapter(this.activity).notifyDataSetChanged();
            }
            // Scrolls back to the first row so the new list is shown from its top, then hides the
            // loading indicator.
            this.activity.dianboGrid.setSelection(0);
            this.activity.dianboGrid.smoothScrollToPositionFromTop(0, 0);
            FourteenActivity.triggerHideLoading(this.activity);
        }
    }
}
