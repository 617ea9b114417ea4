/*
 * Selection listener for a FourteenActivity adapter view whose two callbacks do nothing, so moving
 * the selection without a click triggers no loading or state change.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FourteenActivity;

public class FourteenItemSelectedListener2 implements AdapterView.OnItemSelectedListener {
    public final FourteenActivity activity;

    public FourteenItemSelectedListener2( FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected( AdapterView<?> parent,  View adpaterView,  int pos,  long id) {
    }

    @Override
    public void onNothingSelected( AdapterView<?> parent) {
    }
}
