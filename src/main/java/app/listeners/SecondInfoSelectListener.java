/*
 * Tracks the focused item of the list. Each selection updates the position counter and stores the
 * selected view as the activity's inner view.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.Second_infoActivity;

public class SecondInfoSelectListener implements AdapterView.OnItemSelectedListener {
   public final Second_infoActivity activity;

   public SecondInfoSelectListener(Second_infoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Position is zero-based, so the third of 40 items shows "3/40".
      Second_infoActivity.getCountView(this.activity).setText(position + 1 + "/" + Second_infoActivity.getVclists().size());
      // Whichever branch runs, the inner view ends up as the newly selected view, and afterwards
      // the selected index is set to 1.
      if (Second_infoActivity.getSelectedIndex(this.activity) == 0) {
        Second_infoActivity.setInnerView(this.activity, view);
      } else {
         if (Second_infoActivity.getInnerView(this.activity) != null) {
            if (Second_infoActivity.getInnerView(this.activity) != view) {
              Second_infoActivity.setInnerView(this.activity, view);
            }
         }

        Second_infoActivity.setInnerView(this.activity, view);

      }

     Second_infoActivity.setSelectedIndex(this.activity, 1);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {

   }
}
