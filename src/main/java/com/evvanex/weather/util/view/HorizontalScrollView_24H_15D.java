/*
 * Adds only the two-argument constructor, so it is made from layout XML, and all scroll reporting
 * is inherited from HorizontalScrollView_24H.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 每日天气页中包裹24小时天气图表的横向滚动视图，与 HorizontalScrollView_24H 相同
 */
public class HorizontalScrollView_24H_15D extends HorizontalScrollView_24H {

    public HorizontalScrollView_24H_15D(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
