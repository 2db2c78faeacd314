// Stand-in for Umeng push (com.umeng.umsdk:push 6.0.1, the only version served, has no
// UmengNotifyClick and needs the common SDK that is not run here, see UMConfigure). There is no push
// service on this machine: registration fails through the callback, and onAppStart only records the
// start.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

    private static final String TAG = "PushAgent";

    private static PushAgent instance;

    private final Context context;
    private int appStarts;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Counts an app start, which the push statistics are based on. */
    public void onAppStart() {
        appStarts++;
        Log.d(TAG, "app start " + appStarts + " in " + context.getPackageName());
    }

    /** Asks for a device token; with no push service here the answer is always a failure. */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            // Answers at once, inside register itself, whereas Umeng's register answers later,
            // after contacting its push servers.
            callback.onFailure("-1", "no push service on this device");
        }
    }
}
