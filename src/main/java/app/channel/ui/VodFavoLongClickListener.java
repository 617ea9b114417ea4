/*
 * Relays a long press on a VOD favourite tile to the adapter's OnItemLongClickListener with the
 * holder's current adapter position.
 */
package app.channel.ui;

import android.view.View;

public class VodFavoLongClickListener implements View.OnLongClickListener{
    private final VodFavoAdapter owner;
    private final VodFavoAdapter.VodFavoHolder holder;

    public VodFavoLongClickListener(VodFavoAdapter owner, VodFavoAdapter.VodFavoHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if(VodFavoAdapter.getLongClickListener(this.owner)!=null){
            VodFavoAdapter.getLongClickListener(this.owner).onItemLongClick(holder.getAdapterPosition());
        }
        // Always reports the press as consumed, so a plain click is not also delivered.
        return true;
    }
}
