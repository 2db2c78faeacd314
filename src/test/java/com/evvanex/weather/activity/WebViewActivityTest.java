/*
 * Opens WebViewActivity with title and url extras and checks that it shows the title and loads the
 * url. It then plays the page's side of a DSBridge call asking for the token. The token is
 * committed to the LOGIN_INFO preferences before the activity is built, so it is already stored
 * when the call is answered.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;

/** The web screen opened as the real-time screen opens the rain map; the page asks for the user's token. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsUrlWithTitleAndHandsThePageTheToken() throws Exception {
        context.getSharedPreferences("LOGIN_INFO", 0).edit().putString("token", "tok-123").commit();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "分钟级降水图");
        intent.putExtra("url", "https://caiyunapp.com/wx_share/#113.28,23.13");
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("分钟级降水图", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        DWebView web = screen.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://caiyunapp.com/wx_share/#113.28,23.13", shadow.getLastLoadedUrl());

        // what the page's dsBridge.call("getToken", cb) sends through the bridge
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        // The bridge object is reached by reflection because its class is not visible here. call
        // takes the method name and a JSON argument string, and _dscbstub names the page callback,
        // cb0, that the answer goes to.
        bridge.getClass().getMethod("call", String.class, String.class)
                .invoke(bridge, "getToken", "{\"data\":null,\"_dscbstub\":\"cb0\"}");
        // Idling runs any answer posted to the main thread. The assertion message is the last
        // evaluated script, so a failure shows what was actually sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains("\"tok-123\""));
    }
}
