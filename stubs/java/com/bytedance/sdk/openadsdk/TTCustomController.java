// Stand-in for the Pangle ads SDK (not served): the app's privacy answers to the SDK.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean isCanUseLocation() {
        return true;
    }

    /** No device OAID is known here. */
    public String getDevOaid() {
        return null;
    }
}
