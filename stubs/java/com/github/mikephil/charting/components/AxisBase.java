// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what both axes share: the
// value range (from the data unless set), how many labels and how they read, grid and axis lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private int labelCount = 6;
    private boolean forceLabels;
    private Float axisMinimum;
    private Float axisMaximum;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter;

    /**
     * Number of labels, 2 to 25. With force the labels are exactly that many, evenly spread from
     * the minimum to the maximum; without it they fall on round steps, about that many.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    /** The minimum set by the caller, else dataMin. */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /** The maximum set by the caller, else dataMax. */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    /** The values that get a label between min and max. */
    public float[] getLabelValues(float min, float max) {
        // Equal or reversed bounds give one label at min here, whereas MPAndroidChart's renderer
        // gives no labels at all when the range is zero or less.
        if (max <= min) {
            return new float[]{min};
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            float step = (max - min) / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        double raw = (max - min) / (double) (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // The step is rounded up to any whole multiple of the magnitude. For example, min 0, max
        // 31 and six labels give raw 6.2, step 7 and labels 0, 7, 14, 21, 28. MPAndroidChart
        // instead lifts a step above five times the magnitude to ten times it, which gives 0, 10,
        // 20, 30.
        double step = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + step * i);
        }
        return values;
    }
}
