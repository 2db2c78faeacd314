// Stand-in for the Pangle ads SDK (not served): one "not interested" reason.
package com.bytedance.sdk.openadsdk;

public interface FilterWord {
    String getName();
}
