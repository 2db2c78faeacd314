// Stand-in for Umeng push (see com.umeng.message.PushAgent): one push message read from its JSON form,
// {"body": {"after_open": ..., "url": ..., "activity": ...}}; the body may also be the top-level
// object. Missing fields are empty strings.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";

    /**
     * Only these three fields exist here; Umeng's UMessage also carries title, text, custom and
     * extra.
     */
    public String after_open;
    public String url;
    public String activity;

    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        after_open = body.optString("after_open");
        url = body.optString("url");
        activity = body.optString("activity");
    }
}
