/*
 * A click listener whose onClick ignores the event; it keeps a reference to the MessageListAdapter
 * that created it.
 */
package app.channel.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final MessageListAdapter adapter;

    public NoOpClickListener(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        //do nothing
    }
}
