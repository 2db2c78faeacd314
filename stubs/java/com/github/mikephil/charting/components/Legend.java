// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the legend under the chart,
// one colour box and label per data set, drawn while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
