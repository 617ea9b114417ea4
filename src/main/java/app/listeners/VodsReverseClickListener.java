package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

import java.util.Collections;

/**
 * Reverses the big grid's list in place, refreshes the adapter, and flips the pending flag on each
 * click. The flag must be non-null, since it is unboxed before being negated.
 */
public class VodsReverseClickListener  implements View.OnClickListener{
    public final VodsActivity activity;

    public VodsReverseClickListener(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        Collections.reverse(VodsActivity.getBigGridDramas(this.activity));
        VodsActivity.getBigGridAdapter(this.activity).notifyDataSetChanged();
        VodsActivity.setPendingFlag(this.activity,Boolean.valueOf(!VodsActivity.getPendingFlag(this.activity).booleanValue()));
    }

}
