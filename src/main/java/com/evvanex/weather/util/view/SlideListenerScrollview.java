/*
 * A ScrollView that passes its vertical scroll position to one listener on every scroll change.
 * Setting a new listener replaces the old one, and with no listener set the view just scrolls.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听纵向滑动位置的ScrollView
 */
public class SlideListenerScrollview extends ScrollView {

    private OnScrollListener onScrollListener;

    public SlideListenerScrollview(Context context) {
        super(context);
    }

    public SlideListenerScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideListenerScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset t is passed; the horizontal offset and the previous values
            // are dropped.
            onScrollListener.onScroll(t);
        }
    }

    /**
     * 滑动回调，scrollY为当前纵向滑动距离
     */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
