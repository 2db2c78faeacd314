// Stand-in for the Pangle ads SDK (not served): every load answers "no ad" through the error callback, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {

    /** Error code and message of an empty answer: no ad is ever served here. */
    static final int NO_AD = 20001;

    static String noAdMessage(AdSlot slot) {
        return "no ad for code id " + slot.getCodeId() + " (ads are not served)";
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        final String message = noAdMessage(slot);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message);
            }
        });
    }

    /** The answer comes at once, well within any timeout. */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeoutMillis) {
        final CSJAdError error = new CSJAdError(NO_AD + ": " + noAdMessage(slot));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(error);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        final String message = noAdMessage(slot);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message);
            }
        });
    }
}
