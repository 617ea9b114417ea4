/*
 * Serves a fixed list of prebuilt views as ViewPager pages. A page's view is added to the pager
 * when the page is instantiated and removed when it is destroyed. The view itself is returned as
 * the page key, so isViewFromObject compares by identity.
 */
package app.channel.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PageViewAdapter extends PagerAdapter {

    public List<View> pages; //页面列表


    public PageViewAdapter(List<View> list) {
        pages = list;
    }

    @Override
    public int getCount() {
        //返回页面数量
        if (pages != null) {

            return pages.size();
        } else {

            return 0;
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager)container).removeView(pages.get(position));

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        //默认写法：view == object
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ((ViewPager)container).addView(pages.get(position), 0);

        return pages.get(position);

    }
}
