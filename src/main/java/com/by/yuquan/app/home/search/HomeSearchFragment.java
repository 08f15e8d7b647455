/*
 * Goods search screen for platform "tb". Its own layout adds a coordinator layout to the shared
 * bindings.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.CoordinatorLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/** 搜索: searches the Taobao goods. */
public class HomeSearchFragment extends BaseSearchFragment {
    @BindView(R.id.coordinatorlayout) CoordinatorLayout coordinatorLayout;

    public HomeSearchFragment() {
        super(R.layout.homesearchfragment_layout, "tb");
    }
}
