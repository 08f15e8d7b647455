/*
 * Turns a color string such as #RRGGBB into an Android color int.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
