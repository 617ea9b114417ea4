/*
 * Runnable that sends the ad list request with caching enabled and the getMacUsernameParams
 * parameters. Its reply goes to an AdListCallback that holds this task as owner.
 */
package app.listeners;

import com.brivetor.activity.Main_Activity;

import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;

public class MainAdLoadTask implements Runnable {
    public final Main_Activity activity;

    public MainAdLoadTask( Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpClientHelper.requestWithCache(true, ApiConfig.ServerHosts.dataHost, ApiConfig.ApiPaths.adListPath, new RequestParams().getMacUsernameParams(Main_Activity.getContext(activity)), new AdListCallback(this));
    }
}
