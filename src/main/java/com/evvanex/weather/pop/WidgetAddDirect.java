/*
 * Shows the manual widget instructions as a centred, full-width popup over the activity. The
 * activity's decor view serves as the anchor, so callers need no view of their own.
 */
package com.evvanex.weather.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evvanex.weather.databinding.PopWindowWidgetAddDirectBinding;

/**
 * 手动添加小组件的说明弹窗（桌面不支持一键添加时显示）
 */
public class WidgetAddDirect {

    public static void initPopWindow(Activity activity) {
        PopWindowWidgetAddDirectBinding binding =
                PopWindowWidgetAddDirectBinding.inflate(LayoutInflater.from(activity));

        // focusable: touching outside the popup or pressing back dismisses it.
        PopupWindow window = new PopupWindow(binding.getRoot(),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        // A transparent background lets outside touches dismiss the popup on older platforms
        // without changing the layout's look.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The decor view must already be attached to a window when this runs.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
