/*
 * Displays the user-agreement HTML page bundled in the app's assets in a WebView, with no other
 * behaviour.
 */
package com.evvanex.weather.activity;

import android.os.Bundle;

import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityUserAgreementBinding;

/**
 * 用户协议
 */
public class UserAgreement extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserAgreementBinding binding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.userAgreeWebview.loadUrl("file:///android_asset/user_agreement.html");
    }
}
