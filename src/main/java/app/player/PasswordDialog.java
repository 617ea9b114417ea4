/*
 * Custom dialog with two password fields and submit, modify and cancel buttons, tracked through
 * one static instance. show creates the dialog, sets its layout and wires the cancel button.
 * Callers then chain the setter and hide methods, which all act on the static instance and return
 * it. getPassword1 and getPassword2 read the typed text.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltato.live.plus.R;

public class PasswordDialog extends Dialog {

    /**
     * Overwritten by every show call. onStart fills it only when it is empty, and onStop clears it
     * only if it still points at the stopping dialog, so stopping an older dialog leaves a newer
     * one in place.
     */
    public static PasswordDialog instance;

    public PasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (instance == null) {
            instance = this;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (instance == this) {
            instance = null;
        }
    }

    public static PasswordDialog getInstance() {
        return instance;
    }

    /**
     * The dialog is not shown here; the caller shows it after chaining the setters.
     */
    public static PasswordDialog show(Context context) {
        instance = new PasswordDialog(context, R.style.CustomProgressDialog);
        if (context.getPackageName().equals("com.android.iptv.smarttv.monstertv")) {
            instance.setContentView(R.layout.custom_dialog);
        } else {
            instance.setContentView(R.layout.custom_dialog);
        }

        ((Button) instance.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener());

        return instance;
    }

    /**
     * Acts on the static instance rather than this, so it targets the most recently created
     * dialog.
     */
    public PasswordDialog setSubmitListener(View.OnClickListener onClickListener) {
        ((Button) instance.findViewById(R.id.submit)).setOnClickListener(onClickListener);
        return instance;
    }

    public PasswordDialog setModifyListener(View.OnClickListener onClickListener) {
        ((Button) instance.findViewById(R.id.modify)).setOnClickListener(onClickListener);
        return instance;
    }

    /**
     * Returns an empty string when nothing was typed.
     */
    public String getPassword1() {
        return ((EditText) instance.findViewById(R.id.password_01)).getText().toString();
    }

    public String getPassword2() {
        return ((EditText) instance.findViewById(R.id.password_02)).getText().toString();
    }

    public PasswordDialog hidePassword2Field() {
        ((EditText) instance.findViewById(R.id.password_02)).setVisibility(View.GONE);
        return instance;
    }

    public PasswordDialog hideModifyButton() {
        ((Button) instance.findViewById(R.id.modify)).setVisibility(View.GONE);
        return instance;
    }

    /**
     * Writes into the layout's own title view instead of the window title.
     */
    @Override
    public void setTitle(int resId) {
        ((TextView) instance.findViewById(R.id.title)).setText(resId);
    }
}
