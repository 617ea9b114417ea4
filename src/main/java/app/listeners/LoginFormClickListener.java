/*
 * Reads the account and password fields and, unless either is empty, sends an async GET to the
 * panel's account endpoint built from ApiConfig parts; AccountInfoCallback gets the reply.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.LoginActivity;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.config.ErrorCodes;
import app.http.HttpClient;

/**
 * Login form button: an empty field shows the auth error, otherwise the panel's account for the typed pair is
 * requested and AccountInfoCallback handles the reply.
 */
public class LoginFormClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginFormClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String username = ((EditText) activity.findViewById(R.id.et_account)).getText().toString();
        String password = ((EditText) activity.findViewById(R.id.et_password)).getText().toString();
        // Checks for exactly empty text, not trimmed, so a field of only spaces is sent.
        if ("".equals(username) || "".equals(password)) {
            ToastHelper.showToast(ErrorCodes.AuthErrorCodes.errorCode00402);
            return;
        }
        // Uri.encode escapes each value, so a password like "a&b" goes as "a%26b" and cannot split
        // the query into extra parameters.
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password))
                .execute(new AccountInfoCallback(activity, username, password));
    }
}
