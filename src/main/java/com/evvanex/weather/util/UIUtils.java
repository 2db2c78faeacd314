/*
 * Reads the screen size from the display metrics and converts pixels to dp.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class UIUtils {

    /**
     * 屏幕宽度（dp）
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 gives about 392.7 dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, int pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest dp: at density 3, 100 px gives 33 and
        // 110 px gives 37.
        return (int) (pxValue / density + 0.5f);
    }
}
