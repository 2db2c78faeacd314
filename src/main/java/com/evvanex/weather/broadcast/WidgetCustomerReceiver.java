/*
 * Shows a short toast saying the widget was added to the home screen whenever any broadcast
 * arrives, ignoring the intent.
 */
package com.evvanex.weather.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class WidgetCustomerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "组件已添加到桌面", Toast.LENGTH_SHORT).show();
    }
}
