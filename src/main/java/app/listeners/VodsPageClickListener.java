/*
 * Episode tap in the full list: when the history flag is set the list is treated as reversed and
 * the tap is mapped back, then load message 8 is sent.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodsActivity_test;

public class VodsPageClickListener implements AdapterView.OnItemClickListener {
    public final VodsActivity_test vodsActivity;
    
    public VodsPageClickListener(VodsActivity_test activity) {
        this.vodsActivity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 设置历史标志为false
        VodsActivity_test.setHasHistory(vodsActivity, false);
        
        if(VodsActivity_test.getHistoryFlag(vodsActivity)) {
            // 倒序时计算反向索引
            int totalDramas = VodsActivity_test.getAllDramas(vodsActivity).size();
            // Reverse mapping: with 10 episodes, position 0 gives 9 and position 9 gives 0.
            int reverseIndex = totalDramas - 1 - position;
            VodsActivity_test.setPlayIndex(vodsActivity, reverseIndex);
        } else {
            // 否则直接使用position
            VodsActivity_test.setPlayIndex(vodsActivity, position);
        }
        
        // 触发加载处理
        VodsActivity_test.getLoadHandler(vodsActivity).sendEmptyMessage(8);
    }
}
