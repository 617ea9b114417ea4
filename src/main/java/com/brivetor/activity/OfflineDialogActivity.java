/*
 * Dialog-style screen that shows a title and body from the "msg" and "text" intent extras. Its
 * close paths end in AppManager.exitApp, which exits the whole app rather than only this screen.
 */
package com.brivetor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.cache.AppManager;

import com.android.iptv.mmhy.R;

public class OfflineDialogActivity extends BaseActivity {
    public TextView title;
    public TextView text;
    public Button submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Either extra comes back as null when the starting intent did not include it.
        String msg = intent.getStringExtra("msg");
        String txt = intent.getStringExtra("text");
        title.setText(msg);
        text.setText(txt);

        // Touching outside the dialog does not close it.
        setFinishOnTouchOutside(false);


    }

    public void onViewClicked() {
        closeDialog();
    }

    public final void closeDialog() {
        AppManager.getInstance().exitApp((Context) this);
    }

    @Override
    public void onBackPressed() {

        // The default handling finishes this activity, and closeDialog then asks AppManager to
        // exit the app.
        super.onBackPressed();
        closeDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes the key-down before the default handling in
        // super.onKeyDown.
        if (keyCode == event.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
