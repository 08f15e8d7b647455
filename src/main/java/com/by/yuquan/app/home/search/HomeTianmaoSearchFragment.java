/*
 * Goods search screen for platform "tmall", with its own layout.
 */
package com.by.yuquan.app.home.search;

import com.by.yuquan.app.R;

/** 天猫搜索: searches the Tmall goods. */
public class HomeTianmaoSearchFragment extends BaseSearchFragment {
    public HomeTianmaoSearchFragment() {
        super(R.layout.hometianmaosearchfragment_layout, "tmall");
    }
}
