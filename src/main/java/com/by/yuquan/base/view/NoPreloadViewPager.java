package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The pager of the coupon tabs; only inflated so far. */
public class NoPreloadViewPager extends ViewPager {
    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
