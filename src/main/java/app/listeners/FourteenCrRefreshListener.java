/*
 * Success callback that reapplies CR mode on refresh: it rebuilds the level list from the selected
 * type, hides search and reloads the current CR page.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.FourteenActivity;
import app.config.AppConstants;
import app.prefs.SharedPrefs;
import app.data.PasswordManager.SuccessCallback;

/**
 * CR模式刷新监听器
 */
public class FourteenCrRefreshListener implements SuccessCallback {
    public final FourteenActivity activity;
    public final String username;
    public final String password;
    
    public FourteenCrRefreshListener(FourteenActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }
    
    @Override
    public void onSuccess() {
        FourteenActivity.setCrMode(activity, true);
        // The levels become the selected type's lev2, so the selected type index must be valid in
        // types2.
        FourteenActivity.setLevels(activity, FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getLev2());
        // The level adapter is refilled from index 0 so the levels shown match the lev2 list just
        // set.
        FourteenActivity.getLevelAdapter(activity).updateItems(0, FourteenActivity.getLevels(activity));
        activity.searchLayout.setVisibility(View.GONE);
        FourteenActivity.loadByTypeClassifyCr(activity, username, password, FourteenActivity.getPageNumber(activity), FourteenActivity.getPageSize(activity), "cr");
        // Here the saved CR password (an empty string if none) is cached after the load call is
        // made, unlike the login path, which caches it first.
        AppConstants.crPassword = (String) SharedPrefs.get(FourteenActivity.getActivity(activity), "mian_cr_pwd", "");
    }
}
