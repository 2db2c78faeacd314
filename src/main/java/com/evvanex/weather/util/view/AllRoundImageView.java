/*
 * An ImageView whose drawing is clipped to a rectangle with 8 dp rounded corners. The radius is
 * converted to pixels once, in the constructor. onDraw rebuilds the clip path from the current
 * size and then lets ImageView draw inside it.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四个角都是圆角的ImageView
 */
public class AllRoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public AllRoundImageView(Context context) {
        this(context, null);
    }

    public AllRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp times the screen density, for example 16 px at density 2.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        // save and restore bracket the clip so that it affects only the image and nothing drawn on
        // the canvas afterwards.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
