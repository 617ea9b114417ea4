/*
 * Handles every clickable row of ShipinsetActivity. The chosen decoder and player live both in the
 * activity and in SharedPrefs, and each handled branch ends by redrawing through updateVodView or
 * updatePlayerView.
 */
package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.ShipinsetActivity;

import app.prefs.SharedPrefs;

public class ShipinSetClick implements View.OnClickListener {
    public final ShipinsetActivity activity;

    public ShipinSetClick(ShipinsetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decoder rows store "0" to "3" under "vod_decoder". Player rows store "0" to "2" under
        // "live_player". Each row sets the in-memory value, persists it, then redraws, so readers
        // must expect these strings. rl_shipin and rl_player expand or collapse their group.
        switch (v.getId()) {
            case R.id.rl_shipin:
                // Passing the negated visibility toggles the decoder group without changing the
                // chosen decoder.
                ShipinsetActivity.updateVodView(activity, !ShipinsetActivity.isVodVisible(activity));
                return;
            case R.id.rl_player:
                // The player group is redrawn with the current player and the opposite visibility.
                ShipinsetActivity.updatePlayerView(activity, ShipinsetActivity.getLivePlayer(activity), !ShipinsetActivity.isPlayerVisible(activity));
                return;
            case R.id.rl_ruanjie:
                // rl_ruanjie stores "1", rl_yingjie "0", rl_ijk_yinjie "2" and rl_vod_mediaplayer
                // "3". Each passes the current visibility, so the group stays open or closed as it
                // was.
                ShipinsetActivity.setVodDecoder(activity, "1");
                SharedPrefs.put(activity, "vod_decoder", "1");
                ShipinsetActivity.updateVodView(activity, ShipinsetActivity.isVodVisible(activity));
                return;
            case R.id.rl_yingjie:
                ShipinsetActivity.setVodDecoder(activity, "0");
                SharedPrefs.put(activity, "vod_decoder", "0");
                ShipinsetActivity.updateVodView(activity, ShipinsetActivity.isVodVisible(activity));
                return;
            case R.id.rl_ijk_yinjie:
                ShipinsetActivity.setVodDecoder(activity, "2");
                SharedPrefs.put(activity, "vod_decoder", "2");
                ShipinsetActivity.updateVodView(activity, ShipinsetActivity.isVodVisible(activity));
                return;
            case R.id.rl_vod_mediaplayer:
                ShipinsetActivity.setVodDecoder(activity, "3");
                SharedPrefs.put(activity, "vod_decoder", "3");
                ShipinsetActivity.updateVodView(activity, ShipinsetActivity.isVodVisible(activity));
                return;
            case R.id.rl_ijk:
                // rl_ijk stores "1", rl_ijk_soft "2" and rl_mediaplayer "0". Unlike the decoder
                // rows, each player row also requests a new layout of the rl_player row before
                // redrawing.
                ShipinsetActivity.setLivePlayer(activity, "1");
                SharedPrefs.put(activity, "live_player", "1");
                ShipinsetActivity.getRlPlayer(activity).requestLayout();
                // getLivePlayer returns the value just set, so the redraw shows the new choice.
                ShipinsetActivity.updatePlayerView(activity, ShipinsetActivity.getLivePlayer(activity), ShipinsetActivity.isPlayerVisible(activity));
                return;
            case R.id.rl_ijk_soft:
                ShipinsetActivity.setLivePlayer(activity, "2");
                SharedPrefs.put(activity, "live_player", "2");
                ShipinsetActivity.getRlPlayer(activity).requestLayout();
                ShipinsetActivity.updatePlayerView(activity, ShipinsetActivity.getLivePlayer(activity), ShipinsetActivity.isPlayerVisible(activity));
                return;
            case R.id.rl_mediaplayer:
                ShipinsetActivity.setLivePlayer(activity, "0");
                SharedPrefs.put(activity, "live_player", "0");
                ShipinsetActivity.getRlPlayer(activity).requestLayout();
                ShipinsetActivity.updatePlayerView(activity, ShipinsetActivity.getLivePlayer(activity), ShipinsetActivity.isPlayerVisible(activity));
                return;
            // Any other id does nothing.
            default:
                return;
        }
    }

}
