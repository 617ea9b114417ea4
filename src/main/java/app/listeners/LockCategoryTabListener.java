/*
 * Logs selection, reselection and unselection on LockCategoryActivity's TabLayout, each with the
 * tab position.
 */
package app.listeners;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.brivetor.activity.LockCategoryActivity;

public class LockCategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final LockCategoryActivity activity;

    public LockCategoryTabListener(LockCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // TabLayout reports a tap on the already-selected tab here and not through onTabSelected,
        // so reselection only logs.
        Log.e("Ethan", "onTabReselected===" + tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.e("Ethan", "onTabSelected===" + tab.getPosition());
        switch (tab.getPosition()) {
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.e("Ethan", "onTabUnselected===" + tab.getPosition());
    }
}
