/*
 * HTTP callback for the live-stream list fetched during login: on HTTP 200 it parses the JSON
 * list, stores it and continues login with the same credentials.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.LoginActivity;
import com.brivetor.model.LiveStreams;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.ToastHelper;
import app.config.ErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class LoginResponseCallback extends StringCallback {
    public final LoginActivity activity;
    public final String username;
    public final String password;
    
    public LoginResponseCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }
    
    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // getMessage can be null, which logs as e==null; the user only sees the fixed errorX003
        // toast.
        Log.e("Jordan:", "e==" + exception.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX003);
    }
    
    @Override
    public void onSuccess(String responseMessage, Call call, Response response) {
        // A 200 with a null or empty body returns silently, so login does not proceed and no toast
        // appears.
        if(response.code() == 200) {
            if(responseMessage == null || "".equals(responseMessage)) {
                return;
            }
            
            Gson gson = new Gson();
            // The TypeToken subclass supplies the generic List type that Gson needs.
            Type liveStreamListType = new LiveStreamsTypeToken(this).getType();
            List<LiveStreams> liveStreamsList = gson.fromJson(responseMessage, liveStreamListType);
            // Streams are stored before startLogin runs, so the login step sees the parsed list.
            LoginActivity.setLiveStreams(activity, liveStreamsList);
            LoginActivity.startLogin(activity, username, password);
        } else {
            // Any other status shows just the number, e.g. a 404 reply toasts 404.
            ToastHelper.showToast("" + response.code());
        }
    }
}
