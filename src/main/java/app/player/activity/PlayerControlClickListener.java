/*
 * Click handler for the player's control view: it hides the menu through the activity first, then
 * toggles between play and pause.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class PlayerControlClickListener implements View.OnClickListener {
    public final MyPlayerActivity playerActivity;

    public PlayerControlClickListener(MyPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onClick(View view) {
        MyPlayerActivity.sendMenuVisibility(playerActivity, false);
        playerActivity.togglePlayPause();
    }
}
