/*
 * Opens VodsActivity for a tapped list item. It passes the item's id as a string, isAuto set to
 * "0" and the activity's category id as id_type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.Second_infoActivity;
import com.brivetor.activity.VodsActivity;
import com.calvemex.android.model.Second_info_vclist;

public class SecondInfoItemClickListener implements AdapterView.OnItemClickListener {
   public final Second_infoActivity activity;

   public SecondInfoItemClickListener(Second_infoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Intent intent = new Intent();
      // The position indexes the shared vclist list, so the adapter must show that list in the
      // same order; string concatenation turns the id into text.
      intent.putExtra("id", "" + ((Second_info_vclist) Second_infoActivity.getVclists().get(position)).getId());
      intent.putExtra("isAuto", "0");
      intent.putExtra("id_type", Second_infoActivity.getCategoryId(this.activity));
      intent.setClass(this.activity, VodsActivity.class);
      this.activity.startActivity(intent);
   }
}
