/*
 * Routes selection changes from three grids on the search screen by view id: the two input grids
 * only move their highlight, while the result grid updates paging.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.Hottv14SearchActivity;

/**
 * 搜索网格选择监听器
 */
public class SearchGridSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Hottv14SearchActivity activity;
    
    public SearchGridSelectedListener(Hottv14SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()) {
            case R.id.letter_grid:
                // 字母网格选中处理
                Hottv14SearchActivity.getLetterAdapter(activity).setSelectedPosition(position);
                break;
                
            case R.id.letter_grid_zhuyin:
                // 注音网格选中处理
                Hottv14SearchActivity.getZhuyinAdapter(activity).setSelectedPosition(position);
                break;
                
            case R.id.search_grid:
                // 搜索网格选中处理
                Hottv14SearchActivity.loadPage(activity, position, Hottv14SearchActivity.getGridAdapter(activity).getCount());
                Hottv14SearchActivity.setSelectedIndex(activity, position);
                Hottv14SearchActivity.loadPage(activity, Hottv14SearchActivity.getStartIndex(activity), Hottv14SearchActivity.getTotalCount(activity));
                
                // Load-more is triggered only when the activity's shouldLoadMore check accepts
                // this position; other grid ids fall through with no action.
                if(Hottv14SearchActivity.shouldLoadMore(activity, position)) {
                    activity.refreshLayout.autoLoadMore();
                }
                break;
        }
    }
}
