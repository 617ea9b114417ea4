/*
 * Handles taps on the search screen's grids: letter and zhuyin taps highlight the key, refresh the
 * input and append that key's first character, while a result tap opens its detail screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.activity.Hottv14DetailsActivity;

/**
 * 搜索项点击监听器 - 处理搜索网格中各项的点击事件
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final Hottv14SearchActivity activity;
    
    public SearchItemClickListener(Hottv14SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()) {
            case R.id.letter_grid:
                // 字母网格点击处理
                Hottv14SearchActivity.getLetterAdapter(activity).setSelectedPosition(position);
                // updateSearchInput runs before the character is appended to enter14Txt.
                Hottv14SearchActivity.updateSearchInput(activity);
                if(Hottv14SearchActivity.getLetterList(activity) != null && 
                   Hottv14SearchActivity.getLetterList(activity).size() > 0) {
                    // A position beyond the list or an empty entry makes get or charAt throw; the
                    // catch prints the error and the tap adds nothing.
                    try {
                        activity.enter14Txt.append("" + Hottv14SearchActivity.getLetterList(activity).get(position).charAt(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.letter_grid_zhuyin:
                // 注音网格点击处理
                Hottv14SearchActivity.getZhuyinAdapter(activity).setSelectedPosition(position);
                Hottv14SearchActivity.updateSearchInput(activity);
                if(Hottv14SearchActivity.getZhuyinList(activity) != null && 
                   Hottv14SearchActivity.getZhuyinList(activity).size() > 0) {
                    try {
                        // Applies the same first-character rule as the letter grid, to the zhuyin
                        // list.
                        activity.enter14Txt.append("" + Hottv14SearchActivity.getZhuyinList(activity).get(position).charAt(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.search_grid:
                // 搜索网格点击处理
                int streamId = Integer.valueOf(Hottv14SearchActivity.getGridAdapter(activity).items.get(position).getId());
                Intent detailIntent = new Intent(activity, Hottv14DetailsActivity.class);
                detailIntent.putExtra("id", streamId);
                // Search results open with an empty tmpLev and isMY false, unlike the grid screen,
                // which passes mode and type flags.
                detailIntent.putExtra("tmpLev", "");
                detailIntent.putExtra("isMY", false);
                activity.startActivity(detailIntent);
                break;
        }
    }
}
