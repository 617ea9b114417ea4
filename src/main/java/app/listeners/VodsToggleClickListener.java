/*
 * Hides both the VodsActivity panel layout and its overlay text, each checked on its own, so
 * either can be hidden without the other.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsToggleClickListener implements View.OnClickListener {
   public final VodsActivity activity;

   public VodsToggleClickListener(VodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
     // Only VISIBLE views change; an INVISIBLE one stays INVISIBLE rather than becoming GONE.
     if (VodsActivity.getVodPanelLayout(this.activity).getVisibility() == View.VISIBLE) {
       VodsActivity.getVodPanelLayout(this.activity).setVisibility(View.GONE);
     }

      if (VodsActivity.getShowOverlayText(this.activity).getVisibility() == View.VISIBLE) {
         VodsActivity.getShowOverlayText(this.activity).setVisibility(View.GONE);
      }

   }
}
