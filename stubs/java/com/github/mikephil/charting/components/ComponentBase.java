// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what every chart part has,
// whether it is drawn, its text colour and text size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSizeDp = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * Returns dp here, while MPAndroidChart's getTextSize returns pixels.
     */
    public float getTextSize() {
        return textSizeDp;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        textSizeDp = Math.max(6f, Math.min(24f, size));
    }
}
