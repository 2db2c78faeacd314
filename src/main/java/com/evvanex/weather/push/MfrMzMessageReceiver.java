/*
 * Meizu push receiver whose onReceive override skips super, so MeizuPushReceiver's own handling
 * never runs.
 */
package com.evvanex.weather.push;

import android.content.Context;
import android.content.Intent;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Incoming broadcasts are not handled here.
    }
}
