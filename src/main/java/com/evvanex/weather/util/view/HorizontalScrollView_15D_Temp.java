/*
 * Tells the Summary15dTempView set through setSummary15dTempView how far this horizontal scroller
 * has moved. Before that view is set, or with no child, scroll changes go unreported.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 包裹15天气温趋势图的横向滚动视图，把滚动位置交给图表
 */
public class HorizontalScrollView_15D_Temp extends HorizontalScrollView {

    private Summary15dTempView summary15dTempView;

    public HorizontalScrollView_15D_Temp(Context context) {
        super(context);
    }

    public HorizontalScrollView_15D_Temp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView_15D_Temp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSummary15dTempView(Summary15dTempView summary15dTempView) {
        this.summary15dTempView = summary15dTempView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (summary15dTempView == null || getChildCount() == 0) {
            return;
        }
        // 图表按“当前滚动距离 / 最大滚动距离”定位选中项
        int maxScrollOffset = getChildAt(0).getWidth() - getWidth();
        if (maxScrollOffset > 0) {
            summary15dTempView.setScrollOffset(l, maxScrollOffset);
        }
    }
}
