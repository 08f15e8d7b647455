/*
 * Builds a single-choice list of CheckedTextViews, one row per SortModel in list order, and shows
 * it as a dropdown under an anchor. A pick updates the models' checked flags and the rows, then
 * passes the index to the listener. Outside touches are timestamped so that callers can tell a
 * dismissing tap from a fresh open.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.LinkedList;

/**
 * A popup listing the names of the SortModels, the picked one checked. It is not focusable, so an
 * outside tap both dismisses it and reaches the view under it; isSwitch() is false right after
 * such a tap, so that a tap on the header that opened it does not open it again.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * Milliseconds after an outside touch during which isSwitch stays false.
     */
    private static final long OUTSIDE_TAP_TIME = 300;
    private final LinkedList<SortModel> sort;
    private final LinearLayout list;
    private OnpopupWindowClick clickListener;
    /**
     * -1 means no outside touch has happened yet; otherwise the value is a
     * SystemClock.uptimeMillis time.
     */
    private long outsideDismissTime = -1;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> sort) {
        super(context);
        this.sort = sort;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < sort.size(); i++) {
            CheckedTextView item = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_single_choice, list, false);
            item.setText(sort.get(i).name);
            item.setChecked(sort.get(i).checked);
            // A final copy of i, so each row's lambda keeps its own index.
            final int position = i;
            item.setOnClickListener(v -> pick(position));
            list.addView(item);
        }
        setContentView(list);
        setWidth(width);
        // The height follows the rows, whatever height the caller passed.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Returns false, so the event still reaches the popup's normal handling, which dismisses
        // it.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                outsideDismissTime = SystemClock.uptimeMillis();
            }
            return false;
        });
    }

    private void pick(int position) {
        for (int i = 0; i < sort.size(); i++) {
            // Exactly one model ends up checked; picking 2 out of 4 leaves only index 2 true.
            sort.get(i).checked = i == position;
            ((CheckedTextView) list.getChildAt(i)).setChecked(i == position);
        }
        if (clickListener != null) {
            clickListener.click(position);
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isSwitch() {
        // With an outside touch at 1000 ms, a header tap at 1200 gets false (200 ≤ 300) and one at
        // 1400 gets true.
        return outsideDismissTime < 0 || SystemClock.uptimeMillis() - outsideDismissTime > OUTSIDE_TAP_TIME;
    }

    /**
     * The popup's top edge sits at the anchor's bottom-left corner.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
