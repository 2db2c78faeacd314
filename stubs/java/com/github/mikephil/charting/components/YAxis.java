// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a vertical axis, at the left
// or the right of the chart; the data sets are drawn against the left one.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
