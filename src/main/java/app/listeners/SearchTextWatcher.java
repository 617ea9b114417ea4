/*
 * Re-runs the search whenever the search text changes: the text is converted to upper-case pinyin,
 * and if that is non-empty the search state is reset and a search is issued.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivetor.activity.Hottv14SearchActivity;

import app.cache.PinyinUtil;

/**
 * 搜索输入文本观察者
 * 监听拼音输入框的文本变化并触发搜索
 */
public class SearchTextWatcher implements TextWatcher {
    public final Hottv14SearchActivity activity;
    
    public SearchTextWatcher(Hottv14SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // 将输入文本转换为拼音大写
        String sourceText = activity.enter14Txt.getText().toString();
        String pinyinText = PinyinUtil.toPinyin(sourceText);
        Hottv14SearchActivity.setPinyinText(activity, pinyinText.toUpperCase());
        
        // 如果拼音文本不为空，执行搜索
        if(TextUtils.isEmpty(Hottv14SearchActivity.getPinyinText(activity))) {
            return;
        }
        
        // 重置搜索状态
        Hottv14SearchActivity.resetSearchState(activity);
        
        // 如果搜索关键字不为空，执行搜索
        String currentKeyword = Hottv14SearchActivity.getSearchKeyword(activity);
        // State is reset just before the keyword is read; a null keyword passes this check,
        // because only the empty string is excluded.
        if(!"".equals(currentKeyword)) {
            activity.performSearch(Hottv14SearchActivity.getPinyinText(activity), 
                                  Hottv14SearchActivity.getSearchKeyword(activity));
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
