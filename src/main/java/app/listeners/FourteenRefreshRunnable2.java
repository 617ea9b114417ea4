/*
 * Runs on the UI thread after a FourteenListCallback finishes. It hides the loading animation,
 * ends the refresh layout's load-more state as successful, and redraws the grid adapter if one
 * exists.
 */
package app.listeners;

import com.brivetor.activity.FourteenActivity;

public class FourteenRefreshRunnable2 implements Runnable {
   public final FourteenListCallback owner;

   public FourteenRefreshRunnable2(FourteenListCallback owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
     FourteenActivity.triggerHideLoadingAnim(this.owner.activity);
     this.owner.activity.refreshLayout.finishLoadMore(true);
     if (FourteenActivity.getGridAdapter(this.owner.activity) != null) {
       FourteenActivity.getGridAdapter(this.owner.activity).notifyDataSetChanged();
     }

   }
}
