/*
 * Marks VodsActivity as having history and starts playback at the saved drama index.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

import java.util.List;

/**
 * VodsActivity 从历史位置继续播放
 */
public class VodsRefreshClickListener implements View.OnClickListener {
    private final VodsActivity activity;
    public VodsRefreshClickListener(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        VodsActivity.setHasHistory(activity, true);
        List localList = VodsActivity.getDramas(activity);
        // The index falls back to 0 when the drama list is null or the saved position is not below
        // its size: saved position 7 with 5 dramas plays index 0, and saved position 3 plays index
        // 3.
        int i = 0;
        if (localList != null)
        {
            VodsActivity localVodsActivity = activity;
            if (activity.historyPosition[0] < VodsActivity.getDramas(localVodsActivity).size())
                i = activity.historyPosition[0];
        }
        VodsActivity.playVideoOf(activity, i);
    }
}
