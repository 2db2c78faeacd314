// Stand-in for a Pangle plugin-framework helper (not served), written from the comment in com.bytedance.pangle.g.o.
package com.bytedance.pangle.util;

import android.content.pm.Signature;

public final class d {

    private d() {
    }

    /**
     * Containment check: true when every signature of {@code part} also occurs in {@code whole}.
     * Run in both directions (with equal lengths) it is an order-insensitive match.
     */
    public static boolean a(Signature[] part, Signature[] whole) {
        for (Signature signature : part) {
            boolean found = false;
            for (Signature candidate : whole) {
                if (signature == null ? candidate == null : signature.equals(candidate)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
