// Stand-in for the Tencent GDT (Youlianghui) ads SDK (not served): init is accepted; its ad loads answer "no ad".
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static String sAppId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        sAppId = appId;
    }
}
