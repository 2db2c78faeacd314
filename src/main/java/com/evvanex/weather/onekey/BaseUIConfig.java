/*
 * Bundles the activity, the auth helper and the page type for the one-tap login page. init() only
 * constructs an instance. configAuthPage() has an empty body, so calling it leaves the helper
 * untouched.
 */
package com.evvanex.weather.onekey;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置：按界面类型生成配置，configAuthPage() 在取号前配置授权页
 */
public class BaseUIConfig {

    protected final Activity mActivity;
    protected final PhoneNumberAuthHelper mAuthHelper;
    protected final int mType;

    /**
     * Protected, so code outside subclasses gets instances through init().
     */
    protected BaseUIConfig(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mType = type;
        this.mActivity = activity;
        this.mAuthHelper = authHelper;
    }

    /**
     * @param type 授权页界面类型（0：全屏竖屏）
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(type, activity, authHelper);
    }

    /**
     * 配置授权页。这里的号码认证服务（stubs 中的替身）不显示授权页，所以没有界面要配置。
     */
    public void configAuthPage() {
    }
}
