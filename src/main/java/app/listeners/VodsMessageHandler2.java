/*
 * Updates VodsActivity's views on the thread that created this handler, switching on message
 * codes. One code shows the history prompt and may autoplay. Three others show the loaded
 * episodes, the failure prompt or the no-video text. Unknown codes are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsMessageHandler2 extends Handler {
    public final VodsActivity activity;

    public VodsMessageHandler2(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 513:
                VodsActivity.getReplayButton(activity).setVisibility(View.VISIBLE);
                VodsActivity.getHistoryPromptText(activity).setText(VodsActivity.buildHistoryTextOf(activity, activity.historyPosition));
                // Autoplay happens only when the stored autoplay setting is "1" and the ad flag is
                // set. The flag is then cleared, so a repeat of this message does not play again.
                if (VodsActivity.getAutoPlay(activity).equals("1") && VodsActivity.isAdEnabled(activity)) {
                    VodsActivity.setHasHistory(activity, true);
                    int autoplayIndex = 0;
                    // The saved episode is used only if it is below the episode count. With 5
                    // episodes, a saved 3 plays 3, but a saved 7 falls back to 0, as does a null
                    // list.
                    if (VodsActivity.getDramas(activity) != null && activity.historyPosition[0] < VodsActivity.getDramas(activity).size()) {
                        autoplayIndex = activity.historyPosition[0];
                    }
                    VodsActivity.playVideoOf(activity, autoplayIndex);
                    VodsActivity.setAdEnabled(activity, false);
                }
                if (VodsActivity.getEpisodeGrid(activity) == null) {
                    VodsActivity.getLogger(activity).error("grid view is null");
                    return;
                }
                return;
            case 2097925:
                VodsActivity.getLoadPromptLayout(activity).setVisibility(View.GONE);
                VodsActivity.getEpisodeGrid(activity).setVisibility(View.VISIBLE);
                // The spare layout shows only when the play index is above 1 and the layout
                // exists.
                if (VodsActivity.getPlayIndex(activity) > 1 && VodsActivity.getSpareLayout(activity) != null) {
                    VodsActivity.getSpareLayout(activity).setVisibility(View.VISIBLE);
                }
                VodsActivity.getAnthologyText(activity).setVisibility(View.VISIBLE);
                VodsActivity.setContinue(activity, true);
                VodsActivity.dismissAdPopupOf(activity);
                return;
            case 2097926:
                VodsActivity.getPromptLayout(activity).setVisibility(View.VISIBLE);
                VodsActivity.getLoadingAnimView(activity).setVisibility(View.GONE);
                VodsActivity.getAnthologyText(activity).setVisibility(View.GONE);
                // Focus moves to the reload button, so the next key press acts on it.
                VodsActivity.getReloadButton(activity).requestFocus();
                return;
            case 2097929:
                VodsActivity.getAnthologyText(activity).setVisibility(View.GONE);
                VodsActivity.getNoVodText(activity).setVisibility(View.VISIBLE);
                VodsActivity.getLoadPromptLayout(activity).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
