/*
 * Exposes one private flag that starts false and is never reassigned in this class.
 */
package com.evvanex.weather.util;

/**
 * 优量汇广告设置
 */
public class YouLiangHuiUtil {

    /**
     * 是否需要设置竞价 ECPM
     */
    private static boolean needSetBidECPM = false;

    public static boolean isNeedSetBidECPM() {
        return needSetBidECPM;
    }
}
