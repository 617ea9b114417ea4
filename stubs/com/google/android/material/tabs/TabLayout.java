// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a horizontal strip that
// keeps its tab-selected listeners; tabs report their position. setupWithViewPager adds one focusable
// tab per page, titled by the adapter; clicking a tab turns the pager to it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    /**
     * Tabs don't follow later page changes and none starts selected, unlike the library.
     */
    public void setupWithViewPager(final ViewPager pager) {
        LinearLayout strip = new LinearLayout(getContext());
        removeAllViews();
        addView(strip);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final Tab tab = new Tab();
            tab.position = i;
            TextView view = new TextView(getContext());
            view.setText(pager.getAdapter().getPageTitle(i));
            view.setFocusable(true);
            // Every click fires onTabSelected only; the library sends onTabReselected for the
            // current tab and onTabUnselected for the old one.
            view.setOnClickListener(v -> {
                pager.setCurrentItem(tab.position);
                for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                    listener.onTabSelected(tab);
                }
            });
            strip.addView(view);
        }
    }

    public static class Tab {
        private int position = -1;

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
