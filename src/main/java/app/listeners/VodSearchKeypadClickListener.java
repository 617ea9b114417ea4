/*
 * Handles the on-screen clear and backspace keys of the movie search field. Both keys first call
 * clearDefaultTextIn. Clear then empties the field, while backspace removes its last character.
 */
package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.VodSearchActivity;

public class VodSearchKeypadClickListener implements View.OnClickListener {

    public final VodSearchActivity activity;

    public VodSearchKeypadClickListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_clear:
                VodSearchActivity.clearDefaultTextIn(activity);
                activity.searchEdit.setText("");
                break;
            case R.id.linear_back:
                VodSearchActivity.clearDefaultTextIn(activity);
                int length = activity.searchEdit.length();
                // An empty field returns early, because delete(-1, 0) would be out of range. For
                // example, "abc" has length 3, and delete(2, 3) leaves "ab".
                if(length < 1) return;
                activity.searchEdit.getText().delete(length - 1, length);
                break;
        }
    }
}
