package com.by.yuquan.base;

public class ClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when the click may go ahead: the last one was at least MIN_CLICK_DELAY_TIME ago.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return flag;
    }
}
