/*
 * Shows a server-hosted web page inside the fragment. It inflates the layout, enables script and
 * DOM storage on the layout's WebView, keeps navigation inside that WebView, and loads the page
 * found under the app server's base address.
 */
package com.evvanex.weather.fragment_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evvanex.weather.databinding.FragmentBabyNameBinding;
import com.evvanex.weather.util.http.HttpUtils;

/**
 * 发现页“起名”（宝宝起名）：网页版功能页，页面由应用服务器提供（HttpUtils.BASE_URL）
 */
public class BabyNameFragment extends Fragment {

    private FragmentBabyNameBinding binding;

    public BabyNameFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBabyNameBinding.inflate(inflater, container, false);
        WebSettings webSettings = binding.findQimingWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Without a client, tapped links would be handed to an external browser instead of loading
        // in place.
        binding.findQimingWebview.setWebViewClient(new WebViewClient());
        binding.findQimingWebview.loadUrl(HttpUtils.BASE_URL + "/static/baby_name.html");
        return binding.getRoot();
    }
}
