/*
 * Chooses the first real screen. If the TianQi preferences have never stored an agree_privacy
 * answer, the privacy page opens; otherwise the splash screen opens with showAd set to "2". Either
 * way this activity finishes, so back does not return to it.
 */
package com.evvanex.weather.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityMainBinding;

/**
 * 启动页：未回答隐私政策前进入隐私页，之后进入开屏页
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());
        SharedPreferences mark = getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        Intent intent;
        // Only the key's presence is checked, so any stored answer, agree or not, leads to the
        // splash screen.
        if (!mark.contains("agree_privacy")) {
            intent = new Intent(this, PrivacyActivity.class);
        } else {
            intent = new Intent(this, SplashActivity.class);
            intent.putExtra("showAd", "2");
        }
        startActivity(intent);
        finish();
    }
}
