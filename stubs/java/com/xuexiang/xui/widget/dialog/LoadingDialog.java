// Stand-in for the XUI loading dialog (com.xuexiang.xui, not served): a dialog showing a spinning
// loading icon above its message. The icon is an ARCLoadingView unless setLoadingIcon gives a drawable.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.progress.loading.ARCLoadingView;

public class LoadingDialog extends Dialog {

    private final TextView messageView;
    private final LinearLayout content;
    private View iconView;

    public LoadingDialog(Context context, String message) {
        super(context);
        int padding = dp(20);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xCC000000);

        iconView = new ARCLoadingView(context);
        content.addView(iconView, new LinearLayout.LayoutParams(dp(40), dp(40)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, dp(12), 0, 0);
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        content.addView(messageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Shows drawable as the loading icon; null keeps the spinning arc. */
    public LoadingDialog setLoadingIcon(Drawable drawable) {
        // In XUI, the icon is drawn inside the arc of the loading view while the arc keeps
        // turning. This stub replaces the arc with a still 40 dp image, so nothing turns once an
        // icon is set.
        if (drawable != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(drawable);
            int index = content.indexOfChild(iconView);
            content.removeView(iconView);
            content.addView(image, index, new LinearLayout.LayoutParams(dp(40), dp(40)));
            iconView = image;
        }
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
