/*
 * Item decoration that spaces grid cells evenly by splitting each gap between neighbours across
 * their offsets.
 */
package com.evvanex.weather.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：相邻两列、相邻两行之间留出相同的间距（单位px），四周不留
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleGridDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int column = position % spanCount;
        // 每列分得的左右间距之和相同，列宽因此保持一致
        outRect.left = column * space / spanCount;
        // Example with 3 columns and space 30: column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0.
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap. The column is taken as position % spanCount, so
        // every item is assumed to occupy one span.
        outRect.top = position >= spanCount ? space : 0;
    }
}
