// Stand-in for the Aliyun phone-number sign-in SDK (not served): every token request fails through onTokenFailed, on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

public final class PhoneNumberAuthHelper {

    /** Failure code of a token request: the sign-in service cannot be reached from here. */
    private static final String CODE_NO_SERVICE = "600008";

    /** The SDK's log switch. */
    public static final class Reporter {
        private boolean loggerEnable;

        Reporter() {
        }

        public void setLoggerEnable(boolean enable) {
            this.loggerEnable = enable;
        }
    }

    private static PhoneNumberAuthHelper sInstance;

    private final Reporter reporter = new Reporter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TokenResultListener listener;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call sets the listener that later answers go to. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Answers onTokenFailed to the listener set at that moment, if any. */
    public void getLoginToken(Context context, int timeoutMillis) {
        // timeoutMillis is ignored and no request is made; the failure is posted at once, and
        // onTokenSuccess is never called.
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_SERVICE);
        ret.setMsg("phone-number sign-in is not available (service not served)");
        final String json = JSON.toJSONString(ret);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current != null) {
                    current.onTokenFailed(json);
                }
            }
        });
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
