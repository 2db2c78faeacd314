// Stand-in for the Aliyun phone-number sign-in SDK (not served): token request callbacks, each given a TokenRet JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
