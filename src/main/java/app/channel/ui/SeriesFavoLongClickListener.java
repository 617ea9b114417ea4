/*
 * Relays a long press on a series tile to the adapter's OnSeriesLongClickListener with the
 * holder's current adapter position.
 */
package app.channel.ui;

import android.view.View;

public class SeriesFavoLongClickListener implements View.OnLongClickListener{
    private final SeriesFavoAdapter owner;
    private final SeriesFavoAdapter.SeriesFavoHolder holder;

    public SeriesFavoLongClickListener(SeriesFavoAdapter owner, SeriesFavoAdapter.SeriesFavoHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if(SeriesFavoAdapter.getLongClickListener(this.owner)!=null){
            SeriesFavoAdapter.getLongClickListener(this.owner).onSeriesLongClick(holder.getAdapterPosition());
        }
        // Returning true consumes the long press even with no callback, so the tile's normal click
        // does not also fire.
        return true;
    }
}
