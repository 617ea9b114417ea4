/*
 * Turns grid selection moves into paging: the activity checks each newly selected position, and a
 * positive answer triggers the refresh layout's automatic load-more.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FourteenActivity;

/**
 * 网格项选中监听器
 * 用于在滚动到底部时触发加载更多
 */
public class FourteenItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FourteenActivity activity;
    
    public FourteenItemSelectedListener(FourteenActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // 检查是否需要加载更多
        if(FourteenActivity.checkShouldLoadMore(activity, position)) {
            // 加载更多数据
            activity.refreshLayout.autoLoadMore();
        }
    }
    
    /**
     * Losing the selection needs no action, so this stays empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
