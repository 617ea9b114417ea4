/*
 * Shows the VodsActivity panel layout and moves focus to its big grid.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsSearchShowListener implements View.OnClickListener {
   public final VodsActivity activity;

   public VodsSearchShowListener(VodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The value 0 is View.VISIBLE.
      VodsActivity.getVodPanelLayout(this.activity).setVisibility(0);
      VodsActivity.getBigGrid(this.activity).requestFocus();
   }
}
