/*
 * Relays a tap on a VOD favourite tile to the VodFavoAdapter's OnItemClickListener with the
 * holder's adapter position at tap time, and skips the call when no callback was given.
 */
package app.channel.ui;

import android.view.View;

public class VodFavoClickListener implements View.OnClickListener{
    private final VodFavoAdapter owner;
    private final VodFavoAdapter.VodFavoHolder holder;

    public VodFavoClickListener(VodFavoAdapter owner, VodFavoAdapter.VodFavoHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(VodFavoAdapter.getClickListener(this.owner)!=null){
            VodFavoAdapter.getClickListener(this.owner).onItemClick(holder.getAdapterPosition());
        }
    }
}
