/*
 * Drives the episode screen's view states from handler messages: three large codes swap which
 * layouts are visible, and 513 shows the history prompt and may auto-start playback.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brivetor.activity.VodsActivity_test;

/**
 * VodsActivity Handler - 处理消息
 */
public class VodsMessageHandler extends Handler {
    public final VodsActivity_test vodsActivity;
    
    public VodsMessageHandler(VodsActivity_test activity) {
        this.vodsActivity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 2097925:
                // 加载成功
                VodsActivity_test.getLoadPromptLayout(vodsActivity).setVisibility(View.GONE);
                VodsActivity_test.getGridView(vodsActivity).setVisibility(View.VISIBLE);
                // The history layout appears only when there is more than one page and the layout
                // exists; this case also arms show-history-on-resume and shows the history at
                // once.
                if(VodsActivity_test.getTotalPages(vodsActivity) > 1 && VodsActivity_test.getHistoryLayout(vodsActivity) != null) {
                    VodsActivity_test.getHistoryLayout(vodsActivity).setVisibility(View.VISIBLE);
                }
                VodsActivity_test.getAnthologyView(vodsActivity).setVisibility(View.VISIBLE);
                VodsActivity_test.setShowHistoryOnResume(vodsActivity, true);
                VodsActivity_test.invokeShowHistory(vodsActivity);
                break;
                
            case 2097926:
                // 加载失败
                VodsActivity_test.getPromptLayout(vodsActivity).setVisibility(View.VISIBLE);
                VodsActivity_test.getLoadingAnim(vodsActivity).setVisibility(View.GONE);
                VodsActivity_test.getAnthologyView(vodsActivity).setVisibility(View.GONE);
                // Focus moves to the reload button so it can be pressed straight away.
                VodsActivity_test.getReloadButton(vodsActivity).requestFocus();
                break;
                
            case 2097929:
                // 无数据
                VodsActivity_test.getAnthologyView(vodsActivity).setVisibility(View.GONE);
                VodsActivity_test.getNoVodView(vodsActivity).setVisibility(View.VISIBLE);
                VodsActivity_test.getLoadPromptLayout(vodsActivity).setVisibility(View.GONE);
                break;
                
            case 513:
                // 通知历史记录
                VodsActivity_test.getReplayButton(vodsActivity).setVisibility(View.VISIBLE);
                // The prompt text is built from historyPosition, an array also read at index 0
                // below.
                VodsActivity_test.getHistoryPromptText(vodsActivity).setText(VodsActivity_test.invokeBuildHistoryPrompt(vodsActivity, vodsActivity.historyPosition));
                
                // Auto-start runs only when the default param equals 1 and the ready flag is set;
                // the flag is cleared after starting, so one ready state gives one start.
                if(VodsActivity_test.getDefaultParam(vodsActivity).equals("1") && 
                   VodsActivity_test.isReady(vodsActivity)) {
                    VodsActivity_test.setHasHistory(vodsActivity, true);
                    int startTime = 0;
                    // historyPosition[0] is passed only when dramas exists and the value is below
                    // their count; e.g. 5 with 3 dramas falls back to 0.
                    if(VodsActivity_test.getDramas(vodsActivity) != null && 
                       vodsActivity.historyPosition[0] < VodsActivity_test.getDramas(vodsActivity).size()) {
                        startTime = vodsActivity.historyPosition[0];
                    }
                    VodsActivity_test.invokeStartPlayer(vodsActivity, startTime);
                    VodsActivity_test.setReady(vodsActivity, false);
                }
                
                // A missing grid view is only logged; any other what value is ignored.
                if(VodsActivity_test.getGridView(vodsActivity) == null) {
                    VodsActivity_test.getLogger(vodsActivity).warn("grid view is null");
                }
                break;
        }
    }
}
