/*
 * Shows a centred contact popup and wires each copy button to its own text view. initPopWindow
 * builds the popup from the layout binding, attaches one CopyListener per contact line, and shows
 * the popup over the anchor's window. Each listener reads its text view only when tapped, so the
 * value copied is whatever that view displays at that moment.
 */
package com.evvanex.weather.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.databinding.PopWindowContactsBinding;

/**
 * 联系客服弹窗：显示客服QQ和微信，点击“复制”把号码复制到剪切板
 */
public class ContactsUs {

    public static void initPopWindow(final Activity activity, View anchor) {
        PopWindowContactsBinding binding = PopWindowContactsBinding.inflate(LayoutInflater.from(activity));

        // focusable: touching outside the popup or pressing back dismisses it.
        PopupWindow window = new PopupWindow(binding.getRoot(),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions;
        // the transparent colour leaves the layout's own look unchanged.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        binding.contactsQqCopy.setOnClickListener(new CopyListener(activity, binding.contactsQqContent));
        binding.contactsWechatCopy.setOnClickListener(new CopyListener(activity, binding.contactsWechatContent));

        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 复制号码到剪切板
     */
    private static class CopyListener implements View.OnClickListener {
        private final Activity activity;
        private final TextView content;

        CopyListener(Activity activity, TextView content) {
            this.activity = activity;
            this.content = content;
        }

        @Override
        public void onClick(View view) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the current clipboard content with the view's text as it reads at click
            // time.
            cm.setPrimaryClip(ClipData.newPlainText("Label", content.getText().toString()));
            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
        }
    }
}
