/*
 * Hosts a web page from the app server in a WebView. The binding is inflated, the WebView's
 * settings allow JavaScript and DOM storage, and a plain client is attached. The page path is then
 * appended to the server base address and loaded.
 */
package com.evvanex.weather.fragment_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evvanex.weather.databinding.FragmentBaziBinding;
import com.evvanex.weather.util.http.HttpUtils;

/**
 * 发现页“测算”（八字）：网页版功能页，页面由应用服务器提供（HttpUtils.BASE_URL）
 */
public class BaziFragment extends Fragment {

    private FragmentBaziBinding binding;

    public BaziFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBaziBinding.inflate(inflater, container, false);
        WebSettings webSettings = binding.findBaziWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A default client keeps link navigation inside this WebView.
        binding.findBaziWebview.setWebViewClient(new WebViewClient());
        binding.findBaziWebview.loadUrl(HttpUtils.BASE_URL + "/static/bazi.html");
        return binding.getRoot();
    }
}
