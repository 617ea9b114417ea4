/*
 * Runnable that sends the user auth request and reschedules itself. Each run builds params and
 * calls MyService.setIotDeviceId with the auth path. It then sends an encrypted request handled by
 * UserAuthCallback and posts itself to the service handler again after 120000 ms, two minutes.
 */
package app.iptv.core;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;

import com.calvemex.android.iptv.arb.film.MyService;

public class UserAuthTask implements Runnable {

    public final MyService service;

    public UserAuthTask(MyService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String paramss = RequestParams.buildUserAuthLog(service.getApplicationContext());
        MyService.setIotDeviceId(service, ApiConfig.AuthPaths.userAuthPath);
        HttpClientHelper.requestEncrypted(ApiConfig.ServerHosts.dataHost, ApiConfig.AuthPaths.userAuthPath,
                paramss, new UserAuthCallback(this));
        MyService.getHandler(service).postDelayed(this, 120000L);
    }
}
