/*
 * Shows one switch per weather reminder and keeps each in step with a boolean in the
 * WEATHER_REMIND preferences. Every toggle commits the new value and then asks WeatherRemindUtils
 * to reschedule, so the reminders follow the saved switches. onResume refreshes the notification
 * permission status, so it is current after the user returns from the system settings page.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityMessageRemindBinding;
import com.evvanex.weather.util.NotificationPermissionHelper;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.WeatherRemindUtils;

/**
 * 消息提醒设置：各项天气提醒的开关（WEATHER_REMIND），每次改动都保存并重新设置提醒闹钟
 */
public class MessageRemindActivity extends BaseActivity {
    private ActivityMessageRemindBinding binding;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = ActivityMessageRemindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pref = getSharedPreferences("WEATHER_REMIND", MODE_PRIVATE);

        TextView title = findViewById(R.id.title);
        title.setText("消息提醒");
        ImageView back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        // 默认值与 WeatherRemindUtils 读取时的默认值一致
        initSwitch(binding.messageRemindAll, "remind_all", true);
        initSwitch(binding.messageRemindMorning, "remind_morning", true);
        initSwitch(binding.messageRemindNight, "remind_night", true);
        initSwitch(binding.messageRemindAir, "remind_air", true);
        initSwitch(binding.messageRemindDisaster, "remind_disaster", true);
        // Ultraviolet and evening rain reminders default to off; all other switches default to on.
        initSwitch(binding.messageRemindUltraviolet, "remind_ultraviolet", false);
        initSwitch(binding.messageRemindRainMorning, "remind_rain_day", true);
        initSwitch(binding.messageRemindRainNight, "remind_rain_night", false);

        // 通知权限：打开系统的通知设置
        binding.messageRemindPrivacyBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
    }

    private void initSwitch(Switch view, final String key, boolean defValue) {
        // The stored value is applied before the listener is attached, so opening the screen does
        // not write preferences or reschedule reminders.
        view.setChecked(pref.getBoolean(key, defValue));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // commit writes synchronously, so the reschedule on the next line reads the new
                // value.
                pref.edit().putBoolean(key, checked).commit();
                WeatherRemindUtils.getInstance().setWeatherRemind(MessageRemindActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, because the permission can change in system
        // settings while this screen is in the background.
        if (NotificationPermissionHelper.hasNotificationPermission(this)) {
            binding.messageRemindPrivacyStatus.setText("已开启");
        } else {
            binding.messageRemindPrivacyStatus.setText("未开启，无法接收提醒");
        }
    }
}
