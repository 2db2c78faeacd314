// Stand-in for the Pangle ads SDK (not served): the "why this ad" entry of the dislike dialog.
package com.bytedance.sdk.openadsdk;

public interface PersonalizationPrompt {
}
