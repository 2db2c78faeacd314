// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the chart's description
// corner, which callers can only switch off; it has no text of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
