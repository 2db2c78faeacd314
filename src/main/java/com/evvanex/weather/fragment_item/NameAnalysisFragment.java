/*
 * Embeds a page served by the app server. The layout binding is inflated and its WebView gets
 * JavaScript and DOM storage enabled. A plain client keeps navigation in place, and the page is
 * loaded from the base address plus a fixed path.
 */
package com.evvanex.weather.fragment_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evvanex.weather.databinding.FragmentFortuneBinding;
import com.evvanex.weather.util.http.HttpUtils;

/**
 * 发现页“姓名”（姓名分析）：网页版功能页，页面由应用服务器提供（HttpUtils.BASE_URL）
 */
public class NameAnalysisFragment extends Fragment {

    private FragmentFortuneBinding binding;

    public NameAnalysisFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFortuneBinding.inflate(inflater, container, false);
        WebSettings webSettings = binding.findYunshiWebview.getSettings();
        // Pages that rely on scripts or localStorage would not work without these two settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.findYunshiWebview.setWebViewClient(new WebViewClient());
        binding.findYunshiWebview.loadUrl(HttpUtils.BASE_URL + "/static/name_analysis.html");
        return binding.getRoot();
    }
}
