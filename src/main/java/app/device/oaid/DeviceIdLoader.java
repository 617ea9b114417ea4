/*
 * Sets the device ID at startup and posts a sticky ToggleState(true) event once an ID is settled
 * or not needed. On API levels above 28 a cached ID is reused if present; otherwise an OAID lookup
 * starts, and DeviceIdStore later stores the result and posts the event.
 */
package app.device.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.config.AppConstants;
import app.event.ToggleState;
import app.prefs.SharedPrefs;

import org.greenrobot.eventbus.EventBus;

public class DeviceIdLoader {

    public static void loadDeviceId(Context context) {
        if (Build.VERSION.SDK_INT > 28) {
            // Reads the value DeviceIdStore saved under the same key on an earlier run; an empty
            // string means no ID is cached yet.
            String awdId = (String) SharedPrefs.get(context, "device_aiod", "");
            if (TextUtils.isEmpty(awdId)) {
                OaidHelper helper = new OaidHelper(new DeviceIdStore(context));
                // Returns without the event; it is posted later from DeviceIdStore.onResult when
                // the SDK reports back.
                helper.logInitResult(context);
            } else {
                AppConstants.deviceId = awdId;
                EventBus.getDefault().postSticky(new ToggleState(true));
            }
        } else {
            // Android 10以下不获取oaid，直接发送事件
            EventBus.getDefault().postSticky(new ToggleState(true));
        }
    }
}
