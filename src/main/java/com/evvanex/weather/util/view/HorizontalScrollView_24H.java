/*
 * Forwards each horizontal scroll change of this view to the Today24HourView set through
 * setToday24HourView. Nothing is forwarded until that view is set and a child exists.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 包裹24小时天气图表的横向滚动视图，把滚动位置交给图表
 */
public class HorizontalScrollView_24H extends HorizontalScrollView {

    private Today24HourView today24HourView;

    public HorizontalScrollView_24H(Context context) {
        super(context);
    }

    public HorizontalScrollView_24H(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView_24H(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToday24HourView(Today24HourView today24HourView) {
        this.today24HourView = today24HourView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (today24HourView == null || getChildCount() == 0) {
            return;
        }
        // 图表按“当前滚动距离 / 最大滚动距离”定位选中项
        int maxScrollOffset = getChildAt(0).getWidth() - getWidth();
        if (maxScrollOffset > 0) {
            today24HourView.setScrollOffset(l, maxScrollOffset);
        }
    }
}
