/*
 * Opens the detail screen for a tapped grid item, passing its numeric id plus flags taken from the
 * activity's mode, level and type selection.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FourteenActivity;
import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.model.Lev2;
import com.brivetor.model.Types2;

/**
 * GridView item点击监听器
 * 处理网格项的点击事件
 */
public class FourteenItemClickListener implements AdapterView.OnItemClickListener {
    public final FourteenActivity activity;
    
    public FourteenItemClickListener(FourteenActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item id is a string parsed to int; a non-numeric id throws NumberFormatException
        // before any intent is built.
        int streamId = Integer.valueOf(FourteenActivity.getGridAdapter(activity).items.get(position).getId());
        Intent detailIntent = new Intent(activity, Hottv14DetailsActivity.class);
        detailIntent.putExtra("id", streamId);
        
        if(FourteenActivity.isCrMode(activity)) {
            detailIntent.putExtra("isCR", true);
        } else {
            detailIntent.putExtra("isCR", false);
        }
        
        // classifName is added only when levels exist, and in that case the selected level index
        // must be in range.
        if(FourteenActivity.getLevels(activity).size() > 0) {
            Lev2 selectedLevel = FourteenActivity.getLevels(activity).get(FourteenActivity.getSelectedLevel(activity));
            detailIntent.putExtra("classifName", selectedLevel.getName());
        }
        
        Types2 currentType = FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity));
        // isSeries is true only when the selected type's id string equals 101, compared as text.
        if(currentType.getId().equals("101")) {
            detailIntent.putExtra("isSeries", true);
        } else {
            detailIntent.putExtra("isSeries", false);
        }
        
        activity.startActivity(detailIntent);
    }
}
