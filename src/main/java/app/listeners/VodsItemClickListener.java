/*
 * Episode tap inside a paged grid: converts the page and cell into an absolute play index and
 * sends message 8 to the load handler.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodsActivity_test;

public class VodsItemClickListener implements AdapterView.OnItemClickListener {
    public final VodsActivity_test vodsActivity;
    
    public VodsItemClickListener(VodsActivity_test activity) {
        this.vodsActivity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 设置历史标志为false
        VodsActivity_test.setHasHistory(vodsActivity, false);
        
        // 计算播放索引
        int calculatedIndex = VodsActivity_test.getSelectedIndex(vodsActivity) * VodsActivity_test.pageSize + position;
        // Index = selected index × pageSize + position; with a page size of 20, selected index 2
        // and cell 3 give 43.
        VodsActivity_test.setPlayIndex(vodsActivity, calculatedIndex);
        
        // 触发加载处理
        VodsActivity_test.getLoadHandler(vodsActivity).sendEmptyMessage(8);
    }
}
