/*
 * Shows a web page inside the app, using the page title and address passed in the launching
 * Intent's "title" and "url" extras. onCreate styles the status bar and binds the views. It also
 * registers a JsApi object that page scripts can call without a namespace. initDate then reads the
 * extras, shows the title, configures and loads the WebView, and logs an analytics event. Links on
 * the starting page's host open in place, and any other link goes to the system. While a page
 * loads, script that hides page elements is injected when the title matches a fixed set, and the
 * back key steps through WebView history.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.config.JsApi;
import com.evvanex.weather.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private ImageView back;
    /**
     * Bridge-capable WebView shared by setWebView, the key listener and callH5Method; it stays
     * null until initUI binds it.
     */
    private DWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_web_view);

        // initUI must run first, because initDate writes to title and configures webView, and both
        // stay null until initUI binds them.
        initUI();
        initDate();
    }


    private void initUI() {
        title = findViewById(R.id.title);
        back = findViewById(R.id.title_back);
        // Clicks on the back arrow reach onClick, which finishes the activity.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        // The bridge object is registered here, before initDate calls setWebView, so it is already
        // attached when the first URL loads.
        webView = findViewById(R.id.web_view);

        /**
         *注册JS API
         * 添加一个JavaScript 对象
         * 参数1: JavaScript 对象
         * 参数2: JavaScript 接口注入的命名空间，传空时, 不需要写 namespace, js 可以直接通过对象名调用方法
         */
        webView.addJavascriptObject(new JsApi(this), null);
    }

    private void initDate() {
        Intent intent = getIntent();
        // Either extra may be absent, and getStringExtra then returns null. The title must be
        // non-null, because onProgressChanged calls equals on it on every progress update.
        String titleName = intent.getStringExtra("title");
        String URL = intent.getStringExtra("url");
        title.setText(titleName);
        setWebView(URL, titleName);

        // One "page_web_view" analytics event is logged each time the activity is created, with
        // the title as its only attribute.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", titleName);
        MobclickAgent.onEventObject(this, "page_web_view", map);
    }


    private void setWebView(String URL, final String title) {

        WebSettings webSettings = webView.getSettings();
        // The host of the starting URL is computed once and captured by the client below. Every
        // later link is compared against this fixed host. When URL is null, startHost is null, so
        // every link is handed to the system.
        final String startHost = URL == null ? null : Uri.parse(URL).getHost();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // setAppCacheEnabled is gone from SDK 33+ (AppCache removed)
        webSettings.setDomStorageEnabled(true);

        /**
         *是否允许WebView使用File协议
         * 否则无法通过 file:// 方式来加载本地网页
         */
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // Returning false lets the WebView load the link itself, and returning true means it was
        // handled here. A link stays inside only if it starts with "http:" or "https:", contains
        // no ".apk" (case-insensitive), and its host equals startHost ignoring case. For example,
        // a same-host link ending in ".APK" or a link on another host goes to the system.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 同一站点的普通网页在WebView内打开, 其余链接交给系统处理
                if (((url.startsWith("http:") && !url.toLowerCase().contains(".apk")) || (url.startsWith("https:") && !url.toLowerCase().contains(".apk") && !url.toLowerCase().contains("alipays://") && !url.toLowerCase().contains("weixin://")))
                        && startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    return false;
                } else {
                    try {
                        // ACTION_VIEW lets the system choose an app for the link. When no app can
                        // handle it, startActivity throws, the error is printed, and true is still
                        // returned so the WebView does not try the link itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(URL);
        // setWebChromeClient keeps only the last client set, so this client is the one in effect
        // for the activity's lifetime.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                String js = "";
                if (title.equals("台风预报")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告
                            "document.getElementsByClassName('open-app')[0].style.display='none';\n" +
                            "}";
                }
                if (title.equals("地震预警")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告
                            "document.getElementsByClassName('open-app')[0].style.display='none';\n" +
                            "document.getElementsByClassName('open')[0].style.display='none';\n" +
                            "}";
                }
                if (title.equals("潮汐预报")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告和推荐
                            "document.getElementsByClassName('title')[0].style.display='none';\n" +
                            "document.getElementsByClassName('icons')[0].style.display='none';\n" +
                            "document.getElementsByClassName('article')[0].getElementsByTagName('div')[1].style.display='none';\n" +
                            "document.getElementsByClassName('recommend')[0].style.display='none';\n" +
                            "document.getElementsByClassName('recommend')[1].style.display='none';\n" +
                            "document.getElementsByClassName('introduction')[0].style.display='none';\n" +
                            "document.getElementsByClassName('commend')[0].style.display='none';\n" +
                            "document.getElementsByClassName('tide_sm')[0].style.display='none';\n" +
                            "document.getElementById('CommentHtml').style.display='none';\n" +
                            "document.getElementsByClassName('commend')[1].style.display='none';\n" +
                            "document.getElementsByTagName('footer')[0].style.display='none';\n" +
                            "document.getElementById('zhiding').style.display='none';\n" +
                            "document.getElementsByClassName('tide_tile')[0].getElementsByTagName('img')[0].style.display='none';\n" +
                            "document.getElementsByTagName('img')[1].style.display='none';\n" +
                            "document.getElementsByClassName('tide_date')[0].getElementsByTagName('a')[2].style.display='none';\n" +
                            "}";
                }
                if (title.equals("分钟级降水图")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告和推荐
                            "document.getElementsByClassName('map-logo')[0].style.display='none';\n" +
                            "document.getElementsByClassName('map-list-loactions')[0].style.display='none';\n" +
                            "document.getElementsByClassName('map-list')[0].style.display='none';\n" +
                            "document.getElementById('overview').style.right='10px';\n" +
                            "}";
                }
                if (title.equals("微博热搜")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告和推荐
                            "document.getElementsByClassName('ntop-nav')[0].style.display='none';\n" +
                            "}";
                }
                if (title.equals("气象雷达")) {
                    js = "javascript:function hideOther(){\n" +
                            //去除广告和推荐
                            "document.getElementById('articles').style.display='none';\n" +
                            "document.getElementsByClassName('weather-box')[0].style.display='none';\n" +
                            "document.getElementsByClassName('closing-x')[0].style.display='none';\n" +
                            "document.getElementsByClassName('article-announce-small')[0].style.display='none';\n" +
                            "document.getElementById('logo').style.display='none';\n" +
                            "document.getElementById('open-in-app').style.display='none';\n" +
                            "document.getElementById('mobile-avatar').style.display='none';\n" +
                            "document.getElementById('upper-ul').style.display='none';\n" +
                            "document.getElementById('menu-bottom').style.display='none';\n" +
                            "document.getElementById('build-info').style.display='none';\n" +
                            "document.getElementById('pois-switch-mobile').style.display='none';\n" +
                            "document.getElementById('layers-levels').style.display='none';\n" +
                            "document.getElementById('product-switch-mobile').style.display='none';\n" +
                            "document.getElementById('ovr-menu').style.display='none';\n" +
                            "}";
                }


                // js is reassigned only when the title matched one of the listed names; for any
                // other title nothing is injected.
                if (js == null || js.equals("")) {
                    return;
                } else {
                    // The first load defines hideOther in the page and the second calls it. The
                    // definition must come first or the call would find no such function.
                    view.loadUrl(js);
                    view.loadUrl("javascript:hideOther();");
                }
            }
        });
        // Only a back-key press is consumed, and only while the WebView has history to return to.
        // Returning false for everything else leaves back handling to the activity, which then
        // closes.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 当点击回退按钮 并且 webview 可以回退的时候不去结束应用程序
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();//返回上一页
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Only the title bar's back arrow is handled; it closes the page without stepping back through
     * WebView history.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        }
    }

    /**
     * 调用JavaScript内的方法
     */
    private void callH5Method() {
        /*
         * 判断是否存在指定名称的javascript API
         * 存在时回调会返回true, 否则回调会返回false
         */
        webView.hasJavascriptMethod("getH5Data", new OnReturnValue<Boolean>() {
            // The answer arrives asynchronously through this callback, not as a return value of
            // hasJavascriptMethod.
            @Override
            public void onValue(Boolean retValue) {
                Log.d(TAG, "是否存在指定的javascript API: " + retValue);
            }
        });

        /*
         * 调用js带参的方法
         * 参数1: h5注册的API名称
         * 参数2: 请求参数
         * 参数3: js执行之后的返回值
         */
        webView.callHandler("getH5Data", new Object[]{3, 4}, new OnReturnValue<Integer>() {
            // The arguments 3 and 4 go to the page handler "getH5Data". Its result is delivered
            // asynchronously to onValue as an Integer.
            @Override
            public void onValue(Integer retValue) {
                Log.d("TianQi", "call succeed,return value is " + retValue);
            }
        });
    }


    /**
     * Both lifecycle overrides only delegate to the superclass.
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
