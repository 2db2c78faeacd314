/*
 * initDate starts the XUI UI library, the Umeng analytics helper and two ad SDKs, in that order,
 * loading a native library first. The context is cast to Application for XUI.init, so any other
 * context type throws ClassCastException.
 */
package com.evvanex.weather.util;

import android.app.Application;
import android.content.Context;

import com.evvanex.weather.config.TTAdManagerHolder;
import com.qq.e.comm.managers.GDTAdSdk;
import com.xuexiang.xui.XUI;

public class initUtils {

    /**
     * 初始化数据
     * @param context Application上下文
     */
    public void initDate(Context context) {
        // 初始化XUI
        XUI.init((Application) context);
        // XUI debug mode is switched on unconditionally.
        XUI.debug(true);
        // 初始化友盟
        UMHelper.init(context);
        // 加载msaoaidsec库
        System.loadLibrary("msaoaidsec");
        // 初始化穿山甲
        TTAdManagerHolder.init(context, "");
        // 初始化广点通
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");

    }
}
