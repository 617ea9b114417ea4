/*
 * Dismisses the current UpdateDialog instance; create() puts it on the cancel button.
 */
package app.ui.widget;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        UpdateDialog.getInstance().dismiss();
    }
}
