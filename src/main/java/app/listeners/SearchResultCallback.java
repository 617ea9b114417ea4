/*
 * Applies a search response to the search screen: it parses the response into a list model, stores
 * the list and the total, fills or extends the grid adapter, then toggles the empty view and
 * paging. On error it clears the loading flag and posts an error runnable to the UI thread.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.http.HttpClientHelper.StringCallback;
import com.google.gson.Gson;
import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.model.Type14ListModel;
import app.log.AppLogger;

/**
 * 搜索结果回调 - HTTP请求的回调处理
 */
public class SearchResultCallback implements StringCallback {
    public final Hottv14SearchActivity searchActivity;
    
    public SearchResultCallback(Hottv14SearchActivity activity) {
        this.searchActivity = activity;
    }
    
    @Override
    public void onError(String error) {
        // 设置加载状态为false
        Hottv14SearchActivity.setLoading(searchActivity, false);
        // 在UI线程中处理错误
        searchActivity.runOnUiThread(new Hottv14ErrorRunnable(this, error));
    }
    
    @Override
    public void onSuccess(String response) {
        Log.e("wwb", "s==" + response.toString());
        
        // 解析JSON响应
        Gson gson = new Gson();
        // Only a model whose code is 10000 is applied; any other code skips everything below. An
        // empty body makes fromJson return null, which throws on that check, and a non-numeric
        // count throws NumberFormatException.
        Type14ListModel listModel = gson.fromJson(response, Type14ListModel.class);
        
        // 验证响应数据
        if(listModel.getCode() == 10000) {
            // 设置数据列表
            Hottv14SearchActivity.setDataList(searchActivity, listModel.getList());
            // 设置总计数
            Hottv14SearchActivity.setTotalCount(searchActivity, Integer.valueOf(listModel.getCount()));
            // 打印当前页数与已加载的个数
            AppLogger.log("当前加载的页数：" + Hottv14SearchActivity.getPageNumber(searchActivity) + "，总加载的个数：" 
                + Hottv14SearchActivity.getPageNumber(searchActivity) * 40, new Object[0]);
            // 打印总数
            AppLogger.log("个数：" + Hottv14SearchActivity.getTotalCount(searchActivity), new Object[0]);
            
            // Page 1 replaces the adapter data and selects the first cell, while any later page
            // appends, so pageNumber must already match the page this response answers. The log
            // above assumes 40 items per page: page 3 logs 120.
            if(Hottv14SearchActivity.getPageNumber(searchActivity) == 1) {
                // 如果是第一页，定位至第一个
                searchActivity.searchGrid.setSelection(0);
                // 设置数据
                Hottv14SearchActivity.getGridAdapter(searchActivity).setData(Hottv14SearchActivity.getDataList(searchActivity));
            } else {
                // 添加数据
                Hottv14SearchActivity.getGridAdapter(searchActivity).addData(Hottv14SearchActivity.getDataList(searchActivity));
            }
            
            // 停止加载
            Hottv14SearchActivity.setLoading(searchActivity, false);
            // 在UI线程中更新
            searchActivity.runOnUiThread(new Hottv14RefreshRunnable(this));
            // 聚焦搜索网格
            searchActivity.searchGrid.requestFocus();
            
            // With a total of 0 the empty view is shown and loadPage gets start 0 and total 0;
            // otherwise it gets the stored start index.
            if(Hottv14SearchActivity.getTotalCount(searchActivity) == 0) {
                // 如果总计数为0，显示空视图
                searchActivity.emptyView.setVisibility(View.VISIBLE);
                Hottv14SearchActivity.loadPage(searchActivity, 0, Hottv14SearchActivity.getTotalCount(searchActivity));
            } else {
                // 如果总计数不为0，隐藏空视图
                searchActivity.emptyView.setVisibility(View.GONE);
                Hottv14SearchActivity.loadPage(searchActivity, Hottv14SearchActivity.getStartIndex(searchActivity), Hottv14SearchActivity.getTotalCount(searchActivity));
            }
        }
    }
}
