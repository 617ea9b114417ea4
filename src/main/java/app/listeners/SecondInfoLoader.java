/*
 * Background task that fills Second_infoActivity from cached JSON keyed by the activity's category
 * id. It parses the cache into a Second_info_Model and appends the items from getNewList, then
 * those from getSpeList, to the activity's shared list. It then sends message 100 to the
 * activity's handler so SecondInfoHandler can build the views.
 */
package app.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.activity.Second_infoActivity;

import app.cache.CacheFileReader;

public class SecondInfoLoader implements Runnable {
    public final Second_infoActivity activity;

    public SecondInfoLoader(Second_infoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The "" + concatenation turns the category id into the string cache key.
        String data_oJs = CacheFileReader.readCachedJson("" + Second_infoActivity.getCategoryId(activity));
        // An empty or missing cache sends no message, so this path never reaches the handler.
        if (!TextUtils.isEmpty(data_oJs)) {
            try {
                Second_infoActivity.setInfoModel(activity, new Gson().fromJson(data_oJs, new SecondInfoModelType(this).getType()));
                if (Second_infoActivity.getInfoModel(activity).getData() != null) {
                    // New-list items are appended before spe-list items. A null or empty list adds
                    // nothing.
                    if (Second_infoActivity.getInfoModel(activity).getData().getNewList() != null && Second_infoActivity.getInfoModel(activity).getData().getNewList().size() > 0) {
                        Second_infoActivity.getSpeLists(activity).addAll(Second_infoActivity.getInfoModel(activity).getData().getNewList());
                    }
                    if (Second_infoActivity.getInfoModel(activity).getData().getSpeList() != null && Second_infoActivity.getInfoModel(activity).getData().getSpeList().size() > 0) {
                        Second_infoActivity.getSpeLists(activity).addAll(Second_infoActivity.getInfoModel(activity).getData().getSpeList());
                    }
                }
                // The message is sent even when getData is null, so the views are still
                // initialised. A parse failure jumps to the catch and sends nothing.
                Second_infoActivity.getHandler(activity).sendEmptyMessage(100);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
