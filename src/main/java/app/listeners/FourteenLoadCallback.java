/*
 * Turns a list-request reply into the content of the activity's grid. It parses the JSON as
 * Type14ListModel. When the reply's code is 10000, it fills the grid, scrolls the grid to the top,
 * and hides the loading indicator.
 */
package app.listeners;

import android.util.Log;

import app.http.HttpClientHelper;
import app.channel.ui.FourteenRightAdapter;

import com.google.gson.Gson;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Type14ListModel;

public class FourteenLoadCallback implements HttpClientHelper.StringCallback {
    public final FourteenActivity activity;

    public FourteenLoadCallback(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str) {
        // The loading flag is cleared right away on the calling thread, while the view work is
        // posted to the UI thread through FourteenFailureTask.
        FourteenActivity.setLoading(this.activity, false);
        activity.runOnUiThread(new FourteenFailureTask(this, str));
    }

    @Override
    public void onSuccess(String str) {
        Type14ListModel type14ListModelData = new Gson().fromJson(str, Type14ListModel.class);
        // Any other code is dropped silently, so the grid and the loading indicator stay as they
        // were.
        if (type14ListModelData.getCode() == 10000) {
            // Once an adapter exists, it is reused and given the new list. The first reply instead
            // creates the adapter, stores it on the activity and attaches it to the grid.
            if (FourteenActivity.getGridAdapter(this.activity) != null) {
                FourteenActivity.getGridAdapter(this.activity).setData(type14ListModelData.getList());
                FourteenActivity.getGridAdapter(this.activity).notifyDataSetChanged();
                Log.e("nnnnn", "size====" + type14ListModelData.getList().size());
            } else {
                FourteenActivity.setGridAdapter(this.activity,new FourteenRightAdapter(FourteenActivity.getActivity(this.activity), type14ListModelData.getList()));
                activity.dianboGrid.setAdapter(FourteenActivity.getGridAdapter(this.activity));
                FourteenActivity.getGridAdapter(this.activity).notifyDataSetChanged();
            }
            // Both setSelection and a smooth scroll to position 0 are used to bring the grid back
            // to its first row.
            this.activity.dianboGrid.setSelection(0);
            this.activity.dianboGrid.smoothScrollToPositionFromTop(0, 0);
            FourteenActivity.triggerHideLoading(this.activity);
        }
    }
}
