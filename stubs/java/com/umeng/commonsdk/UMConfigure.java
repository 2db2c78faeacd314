// Stand-in for the Umeng common SDK (com.umeng.umsdk:common 9.8.9 is served, but it is not used: its
// classes carry no stack-map frames, so the JVM refuses them unless bytecode verification is switched
// off; its init needs com.ut.device.UTDevice (utdid), which is not served; and it reports to Umeng's
// own hosts, which cannot point at this machine). Keeps the app key, channel and the user's privacy
// answer for this process; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static boolean policyGranted;
    private static boolean initialized;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Remembers the app key and channel before the user has answered the privacy dialog. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        log("preInit " + key + " / " + channelName);
    }

    /** Records the user's answer to the privacy dialog. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        log("policy granted: " + granted);
    }

    /** Starts statistics for this process. */
    public static void init(Context context, String key, String channelName, int deviceType,
                            String pushSecret) {
        // deviceType is only logged and pushSecret is dropped, whereas Umeng's init takes the
        // secret for its push service; initialized turns true whatever policyGranted holds.
        appKey = key;
        channel = channelName;
        initialized = true;
        log("init " + key + " / " + channelName + ", device type " + deviceType
                + ", policy granted: " + policyGranted);
    }

    public static boolean getInitStatus() {
        return initialized;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
