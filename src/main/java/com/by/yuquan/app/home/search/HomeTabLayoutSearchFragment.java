/*
 * Search screen above tabbed pages that sends no goods request itself. With a null platform the
 * base skips the first search, and search here opens HomeSearchFragment in FragmentHostActivity
 * with the keyword.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;

/** The search box over the tabs: a search opens HomeSearchFragment with the keyword. */
public class HomeTabLayoutSearchFragment extends BaseSearchFragment {
    @BindView(R.id.tablayout) SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout) SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager) ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager) NoPreloadViewPager tkq_viewpager;

    public HomeTabLayoutSearchFragment() {
        super(R.layout.hometablayoutsearchfragment_layout, null);
    }

    @Override
    void search(String keyword) {
        // Stops any pull-down spinner, since no request follows here.
        swiperefreshlayout.setRefreshing(false);
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        // The keyword arrives as the new fragment's arguments. The base class reads it there and,
        // since that screen has a platform, searches at once.
        FragmentHostActivity.start(getContext(), HomeSearchFragment.class, args);
    }
}
