// Stand-in for the XUI widget library (com.xuexiang.xui, not served): its widgets here need no set-up,
// so init only keeps the application and debug only switches the log line.
package com.xuexiang.xui;

import android.app.Application;
import android.util.Log;

public class XUI {

    private static final String TAG = "XUI";

    private static Application sContext;
    private static boolean sDebug;

    public static void init(Application application) {
        sContext = application;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
        if (isDebug) {
            Log.d(TAG, "debug log on");
        }
    }
}
