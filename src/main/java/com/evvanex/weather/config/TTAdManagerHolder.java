/*
 * Configures and starts the TTAdSdk ad SDK once and hands out its TTAdManager. init builds a
 * TTAdConfig whose custom controller allows location use and supplies the caller's OAID, then
 * calls TTAdSdk.start. The static sInit flag is set only in the start success callback, and while
 * it is true, later init calls do nothing. get just delegates to TTAdSdk.getAdManager and does not
 * check sInit.
 */
package com.evvanex.weather.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTAdManagerHolder {

    private static final String TAG = "TianQi";
    /**
     * Stays false after a failed start, so the next init call configures and starts the SDK again.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(final Context context, String OAID) {
        if (!sInit){
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("5316846")
                    .useTextureView(true)  //使用TextureView控件播放视频，默认为SurfaceView，当有SurfaceView冲突的场景，可以使用TextureView
                    .appName("潮汐天气")
                    .titleBarTheme(1)
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(true)
                    .directDownloadNetworkType(4, 3, 5, 6) //允许直接下载的网络状态集合
                    .supportMultiProcess(false) //是否支持多进程，true支持
                    .customController(
                            new TTCustomController() {

                                /**
                                 * 是否使用地理位置精确中国外的其他国家和地区使用逻辑开发者自行控制
                                 * @return true可能使用能精确的地理位置，false禁止使用地理位置
                                 */
                                @Override
                                public boolean isCanUseLocation() {
                                    return true;
                                }

                                @Override
                                public String getDevOaid() {
                                    // OAID must not be null, since equals is called on it; an
                                    // empty string defers to the superclass default.
                                    if (!OAID.equals("")){
                                        return OAID;
                                    }
                                    return super.getDevOaid();
                                }

                            }
                    )
                    .build());

            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.d(TAG, "穿山甲SDK初始化成功: " + TTAdSdk.isInitSuccess());
                    sInit = true;
                }

                @Override
                public void fail(int i, String s) {
                    Log.d(TAG, "穿山甲SDK初始化失败:  code = " + i + " msg = " + s);
                }


            });
        }

    }
}
