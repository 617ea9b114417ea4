/*
 * The DebouncingOnClickListener base calls doClick, which passes the clicked view straight to
 * Hottv14DetailsActivity.onViewClicked. The activity then chooses the action by the view it
 * receives.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.activity.Hottv14DetailsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class Hottv14DetailsClickListener extends DebouncingOnClickListener {
   public final Hottv14DetailsActivity_ViewBinding binding;
   public final Hottv14DetailsActivity activity;

   public Hottv14DetailsClickListener(Hottv14DetailsActivity_ViewBinding binding, Hottv14DetailsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
