/*
 * Shows a web page whose address arrives in the "url" extra, with JavaScript and DOM storage
 * enabled. The back key first steps back through pages opened inside the WebView, and only then
 * leaves the screen.
 */
package com.evvanex.weather.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityNewsDetailBinding;
import com.evvanex.weather.util.StatusBarUtil;

/**
 * 新闻详情：在WebView中打开推荐页传来的新闻地址（extra "url"）
 */
public class NewsDetailActivity extends BaseActivity {

    private ActivityNewsDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setImmersiveStatusBar(this, true);

        WebSettings webSettings = binding.newsDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 新闻内的链接继续在本页打开
        binding.newsDetailWebView.setWebViewClient(new WebViewClient());
        binding.newsDetailWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has no earlier page does the key fall through to the default
        // handling, which finishes the activity. Returning true consumes the key, so the activity
        // stays open while there is page history.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.newsDetailWebView.canGoBack()) {
            binding.newsDetailWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
