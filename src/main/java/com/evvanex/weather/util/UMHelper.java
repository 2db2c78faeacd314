/*
 * Initialises analytics with the app key, the channel and the message secret, then registers the
 * device for push. Both registration outcomes are only logged.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟统计与推送初始化
 */
public class UMHelper {

    private static final String TAG = "TianQi";
    public static final String APP_KEY = "YOUR_UMENG_APPKEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CommonUtils.getUMChannelName(context),
                UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        // Registration reports back through this callback; the token arrives in onSuccess and is
        // only written to the debug log.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.d(TAG, "push register ok: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // Failures are not retried here.
                Log.d(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
