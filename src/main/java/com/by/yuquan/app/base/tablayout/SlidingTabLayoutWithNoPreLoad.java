package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The strip of tabs over a NoPreloadViewPager; only inflated so far. */
public class SlidingTabLayoutWithNoPreLoad extends HorizontalScrollView {
    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
