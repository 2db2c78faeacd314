/*
 * Answers whether the user currently allows this app's notifications by asking the support
 * notification manager; it requests no permission itself.
 */
package com.evvanex.weather.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限工具类
 */
public class NotificationPermissionHelper {

    /**
     * 是否允许本应用发送通知
     */
    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
