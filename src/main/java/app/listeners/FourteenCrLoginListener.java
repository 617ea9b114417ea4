/*
 * Success callback of a password check that switches the grid screen into CR mode and loads its
 * first CR listing.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.FourteenActivity;
import app.config.AppConstants;
import app.prefs.SharedPrefs;
import app.data.PasswordManager.SuccessCallback;

/**
 * CR登录成功回调监听器
 */
public class FourteenCrLoginListener implements SuccessCallback {
    public final FourteenActivity activity;
    public final String username;
    public final String password;
    
    public FourteenCrLoginListener(FourteenActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }
    
    @Override
    public void onSuccess() {
        // The mode flag and the cached password (an empty string when nothing is saved under
        // mian_cr_pwd) are both set before the level list and the listing are rebuilt.
        FourteenActivity.setCrMode(activity, true);
        AppConstants.crPassword = (String) SharedPrefs.get(FourteenActivity.getActivity(activity), "mian_cr_pwd", "");
        // The levels become the selected type's lev2, so the selected type index must be valid in
        // types2.
        FourteenActivity.setLevels(activity, FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2());
        // Refills the level adapter from index 0 with the new levels, then hides search and
        // requests the current page with the cr tag.
        FourteenActivity.getLevelAdapter(activity).updateItems(0, FourteenActivity.getLevels(activity));
        activity.searchLayout.setVisibility(View.GONE);
        FourteenActivity.loadByTypeClassifyCr(activity, username, password, FourteenActivity.getPageNumber(activity), FourteenActivity.getPageSize(activity), "cr");
    }
}
