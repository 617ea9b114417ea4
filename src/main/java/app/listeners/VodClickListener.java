/*
 * Click handler that only asks VodActivity to hide its exit popup, whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodActivity;

public class VodClickListener implements View.OnClickListener {
   public final VodActivity activity;

   public VodClickListener(VodActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.hideExitPopup();
   }
}
