/*
 * Handles the reply to the encrypted IoT auth request. A reply with code 0 fills four static
 * MyApplication fields from the returned data, then sends message 1 to the service handler. Any
 * other code shows a toast with the configured error text and the server message. Request errors
 * are shown as toasts.
 */
package app.iptv.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.model.IotAuthModel;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.iptv.arb.film.MyService;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.log.AppLogger;

public class IotAuthCallback implements HttpClientHelper.StringCallback {

    public final IotAuthTask owner;

    public IotAuthCallback(IotAuthTask task) {
        owner = task;
    }

    @Override
    public void onError(String errorMsg) {
        ToastHelper.showToast(errorMsg);
    }

    @Override
    public void onSuccess(String msg) {
        AppLogger.log("iot后台接口返回："+ msg);
        try {
            // An empty reply is ignored; a parse failure or missing data is only logged.
            if (!TextUtils.isEmpty(msg)) {
                IotAuthModel iotAuthModel = new Gson().fromJson(msg, IotAuthModel.class);
                if (iotAuthModel.getCode() == 0) {
                    // IotInitTask later passes these four fields to IotClient.initLinkKit; all are
                    // stored before message 1 is sent.
                    MyApplication.appKey = iotAuthModel.getData().getDeviceName();
                    MyApplication.userAgent = iotAuthModel.getData().getDeviceSecret();
                    MyApplication.channelId = iotAuthModel.getData().getProductKey();
                    MyApplication.baseUrl = iotAuthModel.getData().getProductSecret();
                    MyService.getHandler(owner.service).sendEmptyMessage(1);
                } else ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages
                        .get(ApiConfig.AuthPaths.iotAuthPath)+ "--msg:" +iotAuthModel.getMsg());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.log("iot后台接口解析出错：" + ex.getMessage());
        }
    }
}
