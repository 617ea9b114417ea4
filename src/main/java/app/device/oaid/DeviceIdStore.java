/*
 * Receives the OAID lookup result and settles the device ID. An unsupported, empty or
 * zero-prefixed OAID is replaced: an IdGenerator value goes to AppConstants.fallbackId and a
 * UuidGenerator value becomes the ID. The ID is cut to 32 characters, cached in preferences for
 * DeviceIdLoader, and a sticky ToggleState(true) event follows.
 */
package app.device.oaid;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppConstants;
import app.event.ToggleState;
import app.log.AppLogger;
import app.util.IdGenerator;
import app.prefs.SharedPrefs;
import app.uuid.UuidGenerator;

import org.greenrobot.eventbus.EventBus;

public final class DeviceIdStore implements OaidHelper.OnIdResult {

    public final Context context;

    public DeviceIdStore(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(String s, boolean support, String oaid) {
        AppLogger.log("getUnique :----" + s);
        if (!support || TextUtils.isEmpty(oaid)) {
            oaid = IdGenerator.generate();
            AppConstants.fallbackId = oaid;
            oaid = UuidGenerator.generate();
        } else if (oaid.substring(0, 5).contains("00000")) {
            oaid = IdGenerator.generate();
            AppConstants.fallbackId = oaid;
            oaid = UuidGenerator.generate();
        }

        // Caps the stored ID at 32 characters; for example, a 40-character value keeps only its
        // first 32.
        if (oaid.length() > 32) {
            oaid = oaid.substring(0, 32);
        }

        AppConstants.deviceId = oaid;
        // Saving under this key lets the next loadDeviceId call skip the SDK lookup.
        SharedPrefs.put(context, "device_aiod", oaid);
        EventBus.getDefault().postSticky(new ToggleState(true));

    }
}
