/*
 * A ViewFlipper that shows one child at a time and every 3 s slides the next one up into view.
 * timerOn records whether the caller wants it running, and updateFlipping combines that with the
 * child count. Because of this, setViewList, startTimer and stopTimer can come in any order: a
 * list set before startTimer begins flipping once the timer starts, and a list set while running
 * keeps flipping.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖直跑马灯：一次显示一个子View，每隔几秒向上滚动到下一个
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private boolean timerOn = false;

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The offsets are fractions of the child's own height: the new view moves from one height
        // below into place, and the old one moves from its place to one height above, each in 500
        // ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 替换全部滚动内容，从第一个开始显示
     */
    public void setViewList(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // New content always starts at the first view, and with an empty list there is nothing to
        // show, so flipping stops.
        setDisplayedChild(0);
        updateFlipping();
    }

    /**
     * 当前显示的是第几个
     */
    public int getCurIndex() {
        return getDisplayedChild();
    }

    public void startTimer() {
        timerOn = true;
        updateFlipping();
    }

    public void stopTimer() {
        timerOn = false;
        updateFlipping();
    }

    /**
     * 只有一个（或没有）内容时不滚动
     */
    private void updateFlipping() {
        if (timerOn && getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
