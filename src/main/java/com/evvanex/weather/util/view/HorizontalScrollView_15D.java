/*
 * A HorizontalScrollView that reports its horizontal position to one Forecast15DayView set through
 * setForecast15DayView. Until that view is set, or while there is no child, scrolling reports
 * nothing.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 包裹15天预报图表的横向滚动视图，把滚动位置交给图表
 */
public class HorizontalScrollView_15D extends HorizontalScrollView {

    private Forecast15DayView forecast15DayView;

    public HorizontalScrollView_15D(Context context) {
        super(context);
    }

    public HorizontalScrollView_15D(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView_15D(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForecast15DayView(Forecast15DayView forecast15DayView) {
        this.forecast15DayView = forecast15DayView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (forecast15DayView == null || getChildCount() == 0) {
            return;
        }
        // 图表按“当前滚动距离 / 最大滚动距离”定位选中项
        int maxScrollOffset = getChildAt(0).getWidth() - getWidth();
        if (maxScrollOffset > 0) {
            forecast15DayView.setScrollOffset(l, maxScrollOffset);
        }
    }
}
