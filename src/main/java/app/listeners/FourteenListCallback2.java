/*
 * Handles the JSON reply of a list request for FourteenActivity. On code 10000 it copies the rows
 * into the grid adapter, builds and attaches one on first use, scrolls back to the top and hides
 * loading. On failure it clears the loading flag and posts FailureLogTask to the UI thread.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Type14ListModel;

import app.channel.ui.FourteenRightAdapter;
import app.http.HttpClientHelper;

import java.util.ArrayList;
import java.util.List;

public class FourteenListCallback2 implements HttpClientHelper.StringCallback {
    public final FourteenActivity activity;

    public FourteenListCallback2(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Type14ListModel type14ListModel = new Gson().fromJson(result, Type14ListModel.class);
        Log.e("oooo", type14ListModel.getCode() + "======" + type14ListModel.getList().size());
        // Any other code leaves the grid and the loading view unchanged.
        if (type14ListModel.getCode() == 10000) {
            List billrecordModels = new ArrayList<>();
            for (int i = 0; i < type14ListModel.getList().size(); i++) {
                billrecordModels.add(type14ListModel.getList().get(i));
            }
            // An existing adapter gets the new rows and a refresh. Only the first successful reply
            // builds the adapter and attaches it to the grid.
            if (FourteenActivity.getGridAdapter(activity) != null) {
                FourteenActivity.getGridAdapter(activity).setData(billrecordModels);
                FourteenActivity.getGridAdapter(activity).notifyDataSetChanged();
            } else {
                FourteenActivity.setGridAdapter(activity, new FourteenRightAdapter(FourteenActivity.getActivity(activity), billrecordModels));
                activity.dianboGrid.setAdapter(FourteenActivity.getGridAdapter(activity));
                FourteenActivity.getGridAdapter(activity).notifyDataSetChanged();
            }
            // Selection and scroll both return to item 0, so each new list starts at the top.
            activity.dianboGrid.setSelection(0);
            activity.dianboGrid.smoothScrollToPositionFromTop(0, 0);
            FourteenActivity.triggerHideLoading(activity);
        }
    }

    @Override
    public void onError(String message) {
        // The flag is reset on the callback's own thread, and the view work goes through
        // runOnUiThread.
        FourteenActivity.setLoading(activity, false);
        activity.runOnUiThread(new FailureLogTask(this, message));
    }
}
