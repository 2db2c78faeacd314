// Stand-in for Umeng push (see PushAgent): reads the push message that a notification click put into
// the launching intent (extra "body": the message as JSON) and hands it to onMessage. An intent
// without a readable message is ignored.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    private static final String TAG = "UmengNotifyClick";
    public static final String EXTRA_BODY = "body";

    protected abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        String body = intent.getStringExtra(EXTRA_BODY);
        if (body == null || body.isEmpty()) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w(TAG, "unreadable push message: " + body, e);
        }
    }
}
