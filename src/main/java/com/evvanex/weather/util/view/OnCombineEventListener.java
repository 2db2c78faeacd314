/*
 * Classifies a view's touch sequences into taps, double taps, long presses and drags using timers
 * posted to a Handler. Only single taps are reported, through OnCombineEventCallback.onClick with
 * the x of the last press. ACTION_DOWN counts presses and arms a 400 ms long-press timer. An
 * ACTION_UP within 8 pixels and 400 ms posts the single-tap task 220 ms later, and a further press
 * cancels it; a second press within 400 ms of the first resets all state instead, so a double tap
 * gives no callback. Movement beyond 8 pixels cancels pending tasks.
 */
package com.evvanex.weather.util.view;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class OnCombineEventListener implements View.OnTouchListener {
    private static final int MIN_DISTANCE = 8; // 最小移动距离
    private static final int MAX_LONG_PRESS_TIME = 400; // 最大长按时间
    private static final int MAX_SINGLE_CLICK_TIME = 220; // 单击延迟时间

    private int mClickCount; // 按下的次数
    private int mDownX, mDownY; // 按下的xy坐标
    private long mLastDownTime; // 记录按下的时间
    private long mFirstClick; // 记录第一次点击的时间
    private long mSecondClick; // 记录第二次点击的时间
    @SuppressWarnings("FieldCanBeLocal")
    private boolean isDoubleClick = false; // 是否双击

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the listener must
     * be created on a looper thread, usually the main thread, where the tasks then run.
     */
    private final Handler mBaseHandler = new Handler();
    private final OnCombineEventCallback mCallback; // 点击回调接口

    public OnCombineEventListener(OnCombineEventCallback CallBack) {
        this.mCallback=CallBack;
    }

    /**
     * 处理触摸事件完全由自己掌控
     *
     * @param event 获取当前手指状态
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction includes pointer-index bits, so secondary-pointer down and up actions match
        // none of these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录当前时间
                mLastDownTime = System.currentTimeMillis();
                // 记录x 和y的位置
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                // 点击次数加一
                mClickCount++;
                // 按下时取消待执行的单击
                if (mSingleClickTask != null) {
                    mBaseHandler.removeCallbacks(mSingleClickTask);
                }
                // 如果isDoubleClick为true 避免出现三次点击，并且启用长按事件
                if (!isDoubleClick) {
                    // 超过400ms视为长按，清空点击次数
                    mBaseHandler.postDelayed(mLongPressTask, MAX_LONG_PRESS_TIME);
                }
                // Example: down at 0 ms and up at 100 ms posts a tap for 320 ms. A second down at
                // 200 ms cancels that tap, brings the count to 2, and since 200 − 0 ≤ 400 it
                // counts as a double tap.
                if (1 == mClickCount) {
                    // 如果是第一次单击，则写入单击时间
                    mFirstClick = System.currentTimeMillis();
                } else {
                    // 如果是第二次单击，即双击事件
                    if (mClickCount == 2) {
                        mSecondClick = System.currentTimeMillis();
                        // 两次点击间隔在400ms内则为双击
                        if (mSecondClick - mFirstClick <= MAX_LONG_PRESS_TIME) {
                            // 调用双击hander
                            mDoubleClickTask();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取滑动距离
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // 判断是否在一个指定范围内滑动
                if ((Math.abs(moveX - mDownX) > MIN_DISTANCE)
                        || (Math.abs(moveY - mDownY) > MIN_DISTANCE)) {
                    // 如果手指移动幅度超出最小范围，则注销所有handler任务并清空点击状态
                    mBaseHandler.removeCallbacks(mLongPressTask);
                    mBaseHandler.removeCallbacks(mSingleClickTask);
                    isDoubleClick = false;
                    mClickCount = 0;
                    mMoveTask(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 手指离开的时间
                long currentTime = System.currentTimeMillis();
                int currentX = (int) event.getX();
                int currentY = (int) event.getY();
                // 手指偏移量
                int xDistance = Math.abs(currentX - mDownX);
                int yDistance = Math.abs(currentY - mDownY);
                // 如果手指在指定范围内，则判断为一次点击
                if ((xDistance <= MIN_DISTANCE) && (yDistance <= MIN_DISTANCE)) {
                    // 按住时间范围在400ms内，则为单击事件
                    if ((currentTime - mLastDownTime) <= MAX_LONG_PRESS_TIME) {
                        // 有了单击事件则注销长按事件
                        mBaseHandler.removeCallbacks(mLongPressTask);
                        // 如果非双击，则延迟220ms
                        if (!isDoubleClick) {
                            // The 220 ms delay gives a second press time to cancel this task and
                            // become a double tap.
                            mBaseHandler.postDelayed(mSingleClickTask, MAX_SINGLE_CLICK_TIME);
                        }
                    } else {
                        // 清除点击次数
                        mClickCount = 0;
                    }
                } else {
                    // 清除点击次数
                    mClickCount = 0;
                }
                // 如果为连续双击模式，则手指抬起后取消双击事件
                if (isDoubleClick) {
                    isDoubleClick = false;
                }
                break;
        }
        return true;
    }




    /**
     * 双击事件
     */
    private void mDoubleClickTask() {
        // 初始化双击事件，并清空所有handle任务
        isDoubleClick = true;
        mClickCount = 0;
        mFirstClick = 0;
        mSecondClick = 0;
        mBaseHandler.removeCallbacks(mSingleClickTask);
        mBaseHandler.removeCallbacks(mLongPressTask);
    }

    /**
     * 单击Runnable
     */
    private final Runnable mSingleClickTask = new Runnable() {
        @Override
        public void run() {
            // 执行单击回调
            mClickCount = 0;
            // Reports the x of the most recent press, read when the task runs 220 ms after the
            // release.
            mCallback.onClick(mDownX);
        }
    };

    /**
     * 长按Runnable
     */
    private final Runnable mLongPressTask = new Runnable() {
        @Override
        public void run() {
            // 长按时清空点击次数
            mClickCount = 0;
        }
    };

    /**
     * 滑动事件
     */
    private void mMoveTask(MotionEvent event) {
    }

    /**
     * 回调接口，将这个接口暴露给其他类使用
     */
    public interface OnCombineEventCallback {
        /**
         * x is in the touched view's coordinates, as given by MotionEvent.getX, truncated to int.
         */
        void onClick(int x);
    }
}
