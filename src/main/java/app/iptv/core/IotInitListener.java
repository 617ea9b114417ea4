/*
 * Receives the result of the IoT SDK start made by IotInitTask. Success sets
 * MyApplication.iotConnected and logs the data. Failure logs the error and a stack trace, then
 * reacts by error code.
 */
package app.iptv.core;

import android.util.Log;

import com.aliyun.alink.linksdk.tools.AError;
import com.google.gson.Gson;
import com.brivetor.model.iot.IotConnectErrorModel;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.iptv.arb.film.MyService;

import app.iot.InitListener;
import app.iot.IotClient;
import app.log.AppLogger;

public class IotInitListener implements InitListener {

    public final IotInitTask owner;

    public IotInitListener(IotInitTask iotInitTask) {
        owner = iotInitTask;
    }

    @Override
    public void onError(AError aError) {
        String errorMsg = IotClient.errorToJson(aError);
        AppLogger.log("onError() called with: aError = ["+ errorMsg +"]");
        AppLogger.log(Log.getStackTraceString(new Throwable()));
        AppLogger.log("初始化失败");
        IotConnectErrorModel obj = new Gson().fromJson(errorMsg, IotConnectErrorModel.class);
        // The error is turned into JSON and parsed: code 4 runs the account task on the service,
        // and any other code sends message 2 to the service handler after 1500 ms.
        if (obj.getCode() == 4) MyService.invokeRunAccountTask(owner.service);
        else MyService.getHandler(owner.service).sendEmptyMessageDelayed(2, 1500);
    }

    @Override
    public void onInitDone(Object object) {
        MyApplication.iotConnected = true;
        AppLogger.log("onInitDone() called with: data = ["+ object +"]");
        AppLogger.log("初始化成功");
    }
}
