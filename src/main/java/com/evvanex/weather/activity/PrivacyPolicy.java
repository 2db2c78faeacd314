/*
 * Displays the privacy-policy HTML page bundled in the app's assets in a WebView; the screen has
 * no other behaviour.
 */
package com.evvanex.weather.activity;

import android.os.Bundle;

import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityPrivacyPolicyBinding;

/**
 * 隐私政策
 */
public class PrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.privacyWebview.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
