/*
 * Runnable that UpdateManager.checkUpdate puts on the pool executor. It sends the device
 * parameters to the update host's newest-app path and hands the reply to UpdateResponseCallback,
 * which reaches the manager through this task.
 */
package app.cache;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;

import java.util.Map;

public class UpdateCheckTask implements Runnable {
    public final UpdateManager manager;

    public UpdateCheckTask(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RequestParams requestParams = new RequestParams();
        Map<String, String> params = requestParams.getDeviceParams(UpdateManager.getContext(manager));
        HttpClientHelper.requestWithCache(true, ApiConfig.ServerHosts.updHost, ApiConfig.ApiPaths.appNewestPath, params, new UpdateResponseCallback(this));
    }
}
