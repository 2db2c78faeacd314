// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): turns an axis value into its
// label. The default shows the number with at most two decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("0.##");

    /**
     * Rounds to at most two decimals, while the library's default returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
