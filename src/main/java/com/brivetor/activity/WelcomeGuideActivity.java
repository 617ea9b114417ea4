/*
 * Puts the three guide layouts into a ViewPager through PageViewAdapter and gives key handling to
 * WelcomeGuideKeyListener attached to the pager.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.channel.ui.PageViewAdapter;
import app.listeners.WelcomeGuideKeyListener;

import com.android.iptv.mmhy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * User guide: three pages turned with the D-pad; Enter closes it.
 */
public class WelcomeGuideActivity extends BaseActivity {
    public ViewPager viewPager;
    /**
     * Page order follows insertion order, and the list is filled before the adapter is set.
     */
    public List<View> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_pager);
        pages.add(getLayoutInflater().inflate(R.layout.guid_view1, null));
        pages.add(getLayoutInflater().inflate(R.layout.guid_view2, null));
        pages.add(getLayoutInflater().inflate(R.layout.guid_view3, null));
        viewPager.setAdapter(new PageViewAdapter(pages));
        viewPager.setOnKeyListener(new WelcomeGuideKeyListener(this));
        // Key listeners only receive events while their view has focus, so without this the
        // pager's listener would not fire.
        viewPager.requestFocus();
    }
}
