/*
 * Common superclass for the app's activities, giving them a log tag and a helper that applies the
 * immersive status bar with dark icons.
 */
package com.evvanex.weather.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.evvanex.weather.util.StatusBarUtil;

/**
 * 所有页面的基类
 */
public class BaseActivity extends AppCompatActivity {

    public String TAG = "TianQi";

    /**
     * 沉浸式状态栏，白底深色字
     */
    public void setStatusBar(Activity activity) {
        StatusBarUtil.setImmersiveStatusBar(activity, true);
    }
}
