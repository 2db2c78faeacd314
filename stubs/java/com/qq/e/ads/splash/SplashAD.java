// Stand-in for the Tencent GDT ads SDK (not served): a splash request that always answers onNoAD, on the main thread.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

public class SplashAD {

    /** Code of an empty answer: no ad is ever served here. */
    private static final int NO_AD = 5004;

    private final String posId;
    private final SplashADListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private int bidECPM = -1;

    /**
     * fetchDelay is not kept, so nothing here waits or times out.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        // Nothing is ever added to container; the listener gets only onNoAD, never onADPresent or
        // onADDismissed.
        final AdError error = new AdError(NO_AD, "no ad for position " + posId + " (ads are not served)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(error);
            }
        });
    }

    /** No ad was loaded, so there is no price level. */
    public String getECPMLevel() {
        return null;
    }

    /** No ad was loaded, so there is no price. */
    public int getECPM() {
        return -1;
    }

    /** No ad was loaded, so there is nothing to tell. */
    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    public void setBidECPM(int price) {
        this.bidECPM = price;
    }
}
