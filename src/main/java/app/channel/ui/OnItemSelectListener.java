/*
 * Callback that reports a chosen index; ChannelListAdapter implements it to store the index and
 * redraw its rows.
 */
package app.channel.ui;

public interface OnItemSelectListener {
    void onItemSelected(int index);
}
