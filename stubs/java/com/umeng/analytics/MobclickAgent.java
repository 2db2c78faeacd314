// Stand-in for Umeng statistics (com.umeng.analytics, not run here: see UMConfigure): events and the
// signed-in profile are written to the log and kept in memory for this process; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static String profileId;

    /** Records one event with its attributes. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes + " (user " + profileId + ")");
    }

    /** Marks the user that later events belong to. */
    public static void onProfileSignIn(String id) {
        profileId = id;
        Log.d(TAG, "sign in " + id);
    }

    /** Forgets the signed-in user. */
    public static void onProfileSignOff() {
        Log.d(TAG, "sign off " + profileId);
        profileId = null;
    }
}
