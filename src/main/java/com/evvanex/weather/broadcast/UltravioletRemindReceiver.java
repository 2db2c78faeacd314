/*
 * Receives a broadcast and only writes a debug log line about it.
 */
package com.evvanex.weather.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UltravioletRemindReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's extras and action go unread.
        Log.d("TianQi", "紫外线防嗮广播接收器: 接收到紫外线防嗮广播");

    }
}
