/*
 * Handles the exit button: it finishes VodActivity and ends the process with System.exit(0).
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.brivetor.activity.VodActivity;

import app.prefs.SharedPrefs;

public class VodExitClickListener implements View.OnClickListener {
   public final VodActivity activity;

   public VodExitClickListener(VodActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      try {
         this.activity.finish();
         // System.exit(0) ends the whole process, not just this activity, so any other open
         // activities end with it.
         System.exit(0);
      } catch (Exception e) {
         // Only on failure is "vod_category" passed with an empty value to SharedPrefs.put, before exiting
         // again.
         SharedPrefs.put(VodActivity.getContext(this.activity), "vod_category", "");
         this.activity.finish();
         System.exit(0);
         Log.e("AAAA", "exit app===e==" + e.getMessage());
      }

   }
}
