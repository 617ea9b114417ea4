/*
 * Runnable that builds the IoT log params from the application context and sends them as an
 * encrypted request to the data host's IoT auth path; IotAuthCallback handles the reply.
 */
package app.iptv.core;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;

import com.calvemex.android.iptv.arb.film.MyService;

public class IotAuthTask implements Runnable {

    public final MyService service;

    public IotAuthTask(MyService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String params = RequestParams.buildIotLog(service.getApplicationContext());
        HttpClientHelper.requestEncrypted(ApiConfig.ServerHosts.dataHost, ApiConfig.AuthPaths.iotAuthPath,
                params, new IotAuthCallback(this));
    }
}
