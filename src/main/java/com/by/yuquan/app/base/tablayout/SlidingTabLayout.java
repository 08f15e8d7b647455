package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A strip of tabs; only inflated so far. */
public class SlidingTabLayout extends HorizontalScrollView {
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
