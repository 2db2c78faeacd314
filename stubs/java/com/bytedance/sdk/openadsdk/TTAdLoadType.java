// Stand-in for the Pangle ads SDK (not served): whether a request preloads or is shown at once.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD,
    LOAD
}
