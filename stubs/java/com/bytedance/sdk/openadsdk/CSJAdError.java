// Stand-in for the Pangle ads SDK (not served): why a splash ad did not come.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {

    /**
     * The code 20001 sits inside the message text here, whereas the SDK's CSJAdError also gives it
     * through getCode.
     */
    private final String msg;

    CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
