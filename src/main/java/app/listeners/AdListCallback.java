/*
 * Handles the reply to the ad list request that MainAdLoadTask starts, and reaches the activity
 * through owner.activity. The reply is saved under the "kefu" preference and parsed with Gson into
 * AdListModel. Each entry is then routed by its type id to a handler message, to the activity's ad
 * list, or to the "kefu" preference. A failed request, a non-zero code or a parse failure each end
 * in a toast.
 */
package app.listeners;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.activity.Main_Activity;
import com.brivetor.model.AdListModel;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.prefs.SharedPrefs;
import app.log.AppLogger;

public class AdListCallback implements HttpClientHelper.StringCallback {
    public final MainAdLoadTask owner;

    public AdListCallback( MainAdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        Main_Activity.callShowToast(owner.activity, error);
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A null or empty body is ignored with no toast. The raw body is stored before
            // parsing, so a body that later fails to parse is still kept under "kefu".
            if(!TextUtils.isEmpty(response)) {
                SharedPrefs.put(Main_Activity.getContext(owner.activity), "kefu", response);
                Gson gson = new Gson();
                AdListModel eventModel = gson.fromJson(response, AdListModel.class);
                if(eventModel.getCode() == 0) {
                    // The list is cleared before the loop, so each code-0 reply replaces the ads
                    // instead of adding to them. Entries with a type id other than 1, 2 or 3 are
                    // dropped.
                    Main_Activity.getAdList(owner.activity).clear();
                    for(int i = 0; i < eventModel.getData().size(); ++i) {
                        switch(eventModel.getData().get(i).getTypeid()) {
                            case 1:
                                Message message = Message.obtain();
                                message.what = 6;
                                message.obj = eventModel.getData().get(i).getName();
                                Main_Activity.getHandler(owner.activity).sendMessage(message);
                                AppLogger.a("跑马灯：" + eventModel.getData().get(i).getName());
                                break;
                            case 2:
                                Main_Activity.getAdList(owner.activity).add(eventModel.getData().get(i));
                                break;
                            case 3:
                                // Type 3 overwrites the raw body that was saved under "kefu"
                                // earlier with this entry's icon value.
                                SharedPrefs.put(Main_Activity.getContext(owner.activity), "kefu", eventModel.getData().get(i).getIcon());
                                break;
                        }
                    }
                } else {
                    // Code and message are joined with no separator, so code 2 with message "fail"
                    // shows "2fail".
                    Main_Activity.callShowToast(owner.activity, eventModel.getCode() + eventModel.getMsg());
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
            Main_Activity.callShowToast(owner.activity, ApiConfig.ErrorMessages.errorMessages.get("JSON"));
        }
    }
}
