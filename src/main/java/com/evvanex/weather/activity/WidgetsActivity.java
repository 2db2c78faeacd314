/*
 * Lists six buttons, each of which adds one kind of home-screen widget. Every button runs the same
 * steps with a different widget provider class. On Android 8.0 and newer, when the launcher
 * supports pin requests, the activity asks AppWidgetManager to pin that widget and attaches a
 * broadcast PendingIntent. That broadcast targets WidgetCustomerReceiver with action
 * "com.evvanex.weather.widget.CREATE". Otherwise it shows the WidgetAddDirect popup. The title
 * bar's back arrow finishes the activity.
 */
package com.evvanex.weather.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.pop.WidgetAddDirect;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.widgets.RealTime2x2_1Widget;
import com.evvanex.weather.widgets.RealTime2x2_2Widget;
import com.evvanex.weather.widgets.RealTime2x2_3Widget;
import com.evvanex.weather.widgets.RealTime4x2_1Widget;
import com.evvanex.weather.widgets.Weather4x1_1Widget;
import com.evvanex.weather.widgets.Weather4x2_2Widget;

public class WidgetsActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private ImageView back;
    /**
     * One button per widget layout; each id's suffix matches the provider class chosen for it in
     * onClick.
     */
    private Button btn_2x2_1,btn_2x2_2,btn_2x2_3,btn_4x1_1,btn_4x2_1,btn_4x2_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_widgets);
        initUI();
    }

    private void initUI() {
        title = findViewById(R.id.title);
        // The title text is set in code rather than taken from the layout.
        title.setText("桌面组件");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        btn_2x2_1 = findViewById(R.id.widget_2x2_1_btn);
        btn_2x2_2 = findViewById(R.id.widget_2x2_2_btn);
        btn_2x2_3 = findViewById(R.id.widget_2x2_3_btn);
        btn_4x1_1 = findViewById(R.id.widget_4x1_1_btn);
        btn_4x2_1 = findViewById(R.id.widget_4x2_1_btn);
        btn_4x2_2 = findViewById(R.id.widget_4x2_2_btn);

        btn_2x2_1.setOnClickListener(this);
        btn_2x2_2.setOnClickListener(this);
        btn_2x2_3.setOnClickListener(this);
        btn_4x1_1.setOnClickListener(this);
        btn_4x2_1.setOnClickListener(this);
        btn_4x2_2.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. The widget branches differ only in provider class:
     * 2x2_1 uses RealTime2x2_1Widget, 2x2_2 uses RealTime2x2_2Widget, 2x2_3 uses
     * RealTime2x2_3Widget, 4x1_1 uses Weather4x1_1Widget, 4x2_1 uses RealTime4x2_1Widget and 4x2_2
     * uses Weather4x2_2Widget.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.widget_2x2_1_btn) {
            // The manager is fetched before the version check but is only used inside the Android
            // 8.0 branch.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26
            // (Build.VERSION_CODES.O), so older devices go straight to the popup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reports false when the current launcher cannot accept pin requests; in that case
                // the popup is shown instead of a system dialog.
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, RealTime2x2_1Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        // The explicit component means only WidgetCustomerReceiver in this package
                        // receives the success broadcast. The custom action lets that receiver
                        // recognise it.
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        // The null argument passes no extra options to the pin request. The
                        // launcher sends successCallback only after the widget is placed. Every
                        // branch uses request code 0 and an identical intent, so the receiver gets
                        // the same broadcast whichever widget was pinned.
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }

                } else {
                    // Shown when the launcher refuses pin requests on Android 8.0 or newer.
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                // Shown on devices older than Android 8.0, where pin requests do not exist.
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }
        } else if (id == R.id.widget_2x2_2_btn) {
            // Same pin-or-popup flow as above, targeting RealTime2x2_2Widget.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, RealTime2x2_2Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }

                } else {
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }
        } else if (id == R.id.widget_2x2_3_btn) {
            // Same flow, targeting RealTime2x2_3Widget. WidgetsActivity.this used below is the
            // same context as this.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, RealTime2x2_3Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(WidgetsActivity.this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }
                } else {
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }



        } else if (id == R.id.widget_4x1_1_btn) {
            // Same flow, targeting the 4x1 widget Weather4x1_1Widget.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, Weather4x1_1Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }

                } else {
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }
        } else if (id == R.id.widget_4x2_1_btn) {
            // Same flow, targeting RealTime4x2_1Widget.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, RealTime4x2_1Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }

                } else {
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }
        } else if (id == R.id.widget_4x2_2_btn) {
            // Same flow, targeting Weather4x2_2Widget. An id that matches no branch is ignored.
            AppWidgetManager appWidgetManager = getSystemService(AppWidgetManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    ComponentName componentName = new ComponentName(this, Weather4x2_2Widget.class);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent();
                        pinnedWidgetCallbackIntent.setAction("com.evvanex.weather.widget.CREATE");
                        pinnedWidgetCallbackIntent.setComponent(new ComponentName(
                                "com.evvanex.weather",
                                "com.evvanex.weather.broadcast.WidgetCustomerReceiver"));
                        // 创建pendingIntent
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
                    }

                } else {
                    WidgetAddDirect.initPopWindow(WidgetsActivity.this);
                }
            } else {
                WidgetAddDirect.initPopWindow(WidgetsActivity.this);

            }
        }
    }

    /**
     * Both lifecycle overrides only delegate to BaseActivity and add no behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
