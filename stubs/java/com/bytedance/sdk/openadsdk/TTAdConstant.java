// Stand-in for the Pangle ads SDK (not served): constants the app compares against.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** An ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }

    private TTAdConstant() {
    }
}
