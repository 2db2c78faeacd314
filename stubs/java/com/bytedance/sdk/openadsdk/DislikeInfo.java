// Stand-in for the Pangle ads SDK (not served): the "not interested" reasons of an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();

    /** The "why this ad" entry, or null when the ad has none. */
    PersonalizationPrompt getPersonalizationPrompt();
}
