/*
 * Exposes a getToken call to a DSBridge web page and answers through the handler with the "token"
 * value from UserInfoUtils.getUserInfo(ctx), falling back to an empty string.
 */
package com.evvanex.weather.config;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.evvanex.weather.util.UserInfoUtils;

import wendu.dsbridge.CompletionHandler;

public class JsApi {
    private Context ctx;

    public JsApi(Context ctx){
        this.ctx = ctx;
    }

    @JavascriptInterface
    public void getToken(Object msg, CompletionHandler<String> handler){
        handler.complete(UserInfoUtils.getUserInfo(ctx).getString("token",""));
    }
}
