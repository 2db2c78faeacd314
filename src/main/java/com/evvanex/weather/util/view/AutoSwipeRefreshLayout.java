/*
 * A SwipeRefreshLayout that code can start as if the user had pulled it. It keeps its own
 * reference to the listener given to setOnRefreshListener, so that autoRefresh can show the
 * spinner and then call onRefresh itself.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 可由代码触发刷新的下拉刷新布局：autoRefresh()显示刷新圈并回调onRefresh
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener refreshListener;

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        this.refreshListener = listener;
    }

    /**
     * 自动刷新：显示刷新圈，并像用户下拉一样回调onRefresh
     */
    public void autoRefresh() {
        // Showing the spinner alone does not call the listener, hence the direct call below; with
        // no listener set, only the spinner appears.
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
