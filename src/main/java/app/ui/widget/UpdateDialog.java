/*
 * Update dialog built through create(), which stores it in a static field. The builder methods
 * then chain on that stored dialog. create() sets a custom style and layout and makes the cancel
 * button dismiss the dialog. Each setter looks up its view through getInstance(), not this, and
 * returns that instance. onStop clears the stored dialog only when it is the one stopping.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.pitt.library.fresh.FreshDownloadView;

public class UpdateDialog extends Dialog {

    /**
     * Holds only the dialog from the latest create() until it is dismissed, and is null otherwise.
     */
    public static UpdateDialog instance = null;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The check keeps an older dialog stopping late from clearing a newer dialog made by a
        // later create().
        if (instance == this) {
            instance = null;
        }
    }

    public static UpdateDialog getInstance() {
        return instance;
    }

    /**
     * Like the other setters, this acts on the dialog from the latest create(), even when called
     * on an older dialog, and needs that dialog to be current.
     */
    public UpdateDialog hideCancel() {
        ((Button) getInstance().findViewById(R.id.cancel)).setVisibility(View.GONE);
        return getInstance();
    }

    public UpdateDialog hideDownloadView() {
        ((FreshDownloadView) getInstance().findViewById(R.id.freshDownloadView)).setVisibility(View.GONE);
        return getInstance();
    }

    /**
     * Writes into the layout's title view, not the window title.
     */
    @Override
    public void setTitle(int title) {
        ((TextView) getInstance().findViewById(R.id.title)).setText(title);
    }

    public static UpdateDialog create(Context context) {
        instance = new UpdateDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.update_dialog);
        ((Button) instance.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener());
        return getInstance();
    }

    public UpdateDialog setSubmitListener(View.OnClickListener listener) {
        ((Button) getInstance().findViewById(R.id.submit)).setOnClickListener(listener);
        return getInstance();
    }

    public UpdateDialog setTitleText(String title) {
        ((TextView) getInstance().findViewById(R.id.title)).setText(title);
        return getInstance();
    }

    public UpdateDialog setCancelListener(View.OnClickListener listener) {
        ((Button) getInstance().findViewById(R.id.cancel)).setOnClickListener(listener);
        return getInstance();
    }
}
