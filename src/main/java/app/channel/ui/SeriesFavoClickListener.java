/*
 * Relays a tap on a series tile to the SeriesFavoAdapter's OnSeriesClickListener with the holder's
 * adapter position at tap time, and does nothing when no callback was given.
 */
package app.channel.ui;

import android.view.View;

public class SeriesFavoClickListener implements View.OnClickListener{
    private final SeriesFavoAdapter owner;
    private final SeriesFavoAdapter.SeriesFavoHolder holder;

    public SeriesFavoClickListener(SeriesFavoAdapter owner, SeriesFavoAdapter.SeriesFavoHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if(SeriesFavoAdapter.getClickListener(this.owner)!=null){
            SeriesFavoAdapter.getClickListener(this.owner).onSeriesClick(holder.getAdapterPosition());
        }
    }
}
