/*
 * Runnable that starts the IoT SDK from the application context with the four static MyApplication
 * values set by IotAuthCallback, reporting the result to an IotInitListener.
 */
package app.iptv.core;

import android.content.Context;

import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.iptv.arb.film.MyService;

import app.iot.IotClient;

public class IotInitTask implements Runnable {

    public final MyService service;

    public IotInitTask(MyService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Context context = service.getApplicationContext();
        IotClient.initLinkKit(context, MyApplication.channelId, MyApplication.appKey
                , MyApplication.userAgent, MyApplication.baseUrl, new IotInitListener(this));
    }
}
