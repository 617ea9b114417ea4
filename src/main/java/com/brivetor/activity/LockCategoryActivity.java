/*
 * Shows a four-page tabbed screen: live, VOD and series category fragments plus a password page,
 * in a ViewPager with a TabLayout. initViews builds the fragment list and a titles array that
 * matches it index by index. LockPagerAdapter then serves both to the pager, and
 * setupWithViewPager turns them into tabs. Tab selection is handled by LockCategoryTabListener,
 * which receives this activity.
 */
package com.brivetor.activity;


import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.category.CategoryFragment;
import app.category.PasswordFragment;
import app.category.SeriesCategoryFragment;
import app.category.VodCategoryFragment;
import app.device.BrandingUtils;
import app.listeners.LockCategoryTabListener;

import com.android.iptv.mmhy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LockCategoryActivity extends AppCompatActivity {
    public Context context;

    public RelativeLayout background;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LockPagerAdapter pagerAdapter;

    public List<Fragment> fragments;
    /**
     * Sized for the four pages. getPageTitle indexes this array by page position, so every
     * fragment needs a slot here at the same index.
     */
    public String[] titles = new String[4];

    // Static accessors to this activity's state.
    public static List<Fragment> getFragments(LockCategoryActivity activity) {
        return activity.fragments;
    }

    public static String[] getTitles(LockCategoryActivity activity) {
        return activity.titles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lock);

        context = this;

        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        background = (RelativeLayout) findViewById(R.id.rl_bg);
        BrandingUtils.hideBrandView(this,background);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

        // Built before setAdapter because getCount reads fragments.size(). A null list there would
        // throw.
        fragments = new ArrayList<>();
        fragments.add(new CategoryFragment());
        fragments.add(new VodCategoryFragment());
        fragments.add(new SeriesCategoryFragment());
        fragments.add(new PasswordFragment());

        pagerAdapter = new LockPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Filled before setupWithViewPager, so the tabs it creates get non-null labels from
        // getPageTitle.
        titles[0] = getResources().getString(R.string.lock_live);
        titles[1] = getResources().getString(R.string.lock_vod);
        titles[2] = getResources().getString(R.string.lock_series);
        titles[3] = getResources().getString(R.string.lock_password);
        // One tab per page, titled by the pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new LockCategoryTabListener(this));
    }

    /**
     * An inner class, so it reads the activity's current fragments list and titles array directly.
     */
    class LockPagerAdapter extends FragmentPagerAdapter {
        public LockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() { return fragments.size(); }

        @Override
        public Fragment getItem(int pos) { return fragments.get(pos); }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past 3 throws ArrayIndexOutOfBoundsException, since titles has exactly
            // four entries.
            return titles[position];
        }
    }
}
