/*
 * Handles the reply to the user auth request. With code 0 it saves the returned token only if none
 * is stored yet. When the returned state is 0, it sends message 4 to the service handler. Request
 * errors become toasts, and parse failures are only logged.
 */
package app.iptv.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.model.BaseModel;
import com.brivetor.model.UserAuthModel;
import com.calvemex.android.iptv.arb.film.MyService;

import app.cache.ToastHelper;
import app.http.HttpClientHelper;
import app.log.AppLogger;
import app.prefs.SharedPrefs;

public class UserAuthCallback implements HttpClientHelper.StringCallback {

    public final UserAuthTask owner;

    public UserAuthCallback(UserAuthTask userAuthTask) {
        this.owner = userAuthTask;
    }

    @Override
    public void onError(String errorMsg) {
        ToastHelper.showToast(errorMsg);
    }

    @Override
    public void onSuccess(String msg) {
        AppLogger.log("userauth后台接口返回："+ msg);
        try {
            // UserAuthTypeToken carries the full generic type BaseModel<UserAuthModel>, so Gson
            // can fill the nested data object; a plain class literal would lose the type argument.
            BaseModel<UserAuthModel> model = new Gson().fromJson(msg, new UserAuthTypeToken(this).getType());
            if (model.getCode() == 0) {
                String intToken = (String) SharedPrefs.get(owner.service.getApplicationContext()
                        , "userauth_token", "");
                if (TextUtils.isEmpty(intToken)) {
                    String token = model.getData().getToken();
                    SharedPrefs.put(owner.service.getApplicationContext(), "userauth_token", token);
                }
                if (model.getData().getState() == 0) {
                    MyService.getHandler(owner.service).sendEmptyMessage(4);
                }
            }
        } catch (Exception ex) {
            AppLogger.log("userauth后台接口解析出错："+ ex.getMessage());
        }
    }
}
