/*
 * Writes the splash ad's ECPM and level to the debug log; nothing else is sent or changed.
 */
package com.evvanex.weather.util;

import android.util.Log;

import com.qq.e.ads.splash.SplashAD;

/**
 * 客户端竞价结果上报
 */
public class DemoBiddingC2SUtils {

    private static final String TAG = "TianQi";

    public static void reportBiddingWinLoss(SplashAD splashAD) {
        Log.d(TAG, "reportBiddingWinLoss: ECPM " + splashAD.getECPM() + ", level " + splashAD.getECPMLevel());
    }
}
