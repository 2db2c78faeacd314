// Stand-in for the Pangle ads SDK (not served): init and start always succeed; its ad loads answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig sConfig;
    private static volatile boolean sStarted;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    /** Reports the result on the main thread: success once init has been given a config. */
    public static void start(final Callback callback) {
        final boolean configured = sConfig != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (configured) {
                    sStarted = true;
                    callback.success();
                } else {
                    callback.fail(4000, "TTAdSdk.init was not called before start");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
