/*
 * Handles a tap on a second-level category of FourteenActivity. It restarts paging at page 1,
 * marks the tapped position as selected, and loads page 1 through one of three loaders, chosen by
 * isCrMode and the entry's gid.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FourteenActivity;
import com.brivetor.model.Lev2;
import com.brivetor.model.Types2;

public class FourteenItemClickListener2 implements AdapterView.OnItemClickListener {
    public final FourteenActivity activity;

    public FourteenItemClickListener2( FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick( AdapterView<?> parent,  View adpaterView,  int pos,  long id) {
        // Paging state is reset before any load because each loader is passed getPageNumber, which
        // must already read 1. The refreshLayout's no-more-data state is also cleared so that
        // paging can go on for the new category.
        FourteenActivity.setPageNumber(activity, 1);
        activity.loadingMore = false;
        activity.refreshLayout.resetNoMoreData();
        FourteenActivity.setSelectedLevel(activity, pos);
        FourteenActivity.getLevelAdapter(activity).setSelectedPosition(pos);
        if(FourteenActivity.isCrMode(activity)) {
            FourteenActivity.loadByTypeClassifyCr(activity, FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getId(), FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2().get(pos).getGid(), FourteenActivity.getPageNumber(activity), FourteenActivity.getPageSize(activity), "cr");
        } else {
            // Outside cr mode, a gid of "99" loads by the entry's pid alone. Any other gid loads
            // by the selected type's id plus that gid, and pos indexes the selected type's lev2
            // list.
            if("99".equals(FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2().get(pos).getGid())) {
                FourteenActivity.loadByType(activity, FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2().get(pos).getPid(), FourteenActivity.getPageNumber(activity), FourteenActivity.getPageSize(activity));
            } else {
                FourteenActivity.loadByTypeAndClassify(activity, FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getId(), FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2().get(pos).getGid(), FourteenActivity.getPageNumber(activity), FourteenActivity.getPageSize(activity));
            }
        }
    }
}
