/*
 * Shows an about screen: the installed version name, two entries that copy fixed text to the
 * clipboard, a customer-service entry that opens a chat through the WeChat SDK, and a back button
 * that finishes the activity. onCreate styles the status bar, inflates the layout, wires the views
 * in initUI and then fills the version in initDate. One onClick routes every tap by view id.
 */
package com.evvanex.weather.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.StatusBarUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private ImageView back;
    private TextView version;
    private TextView copyTel;
    private TextView copyWechat;
    /**
     * Passed to WXAPIFactory on each customer-service tap.
     */
    String appId = "YOUR_WECHAT_APP_ID";
    private TextView  customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this,
                Color.WHITE);
        setContentView(R.layout.activity_about_us);
        // initUI must run first, because initDate writes into the version view that initUI looks
        // up.
        initUI();
        initDate();
    }

    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("更多设置");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        version = findViewById(R.id.about_app_version);
        copyTel = findViewById(R.id.about_copy_tel);
        copyWechat = findViewById(R.id.about_copy_wechat);
        copyTel.setOnClickListener(this);
        copyWechat.setOnClickListener(this);
        customer = findViewById(R.id.about_customer_online);
        customer.setOnClickListener(this);
    }

    private void initDate() {
        String version_name = getVersionName(this);
        // A non-empty name replaces the text the layout gives the version view; an empty name
        // leaves that text in place.
        if(!version_name.equals("")){
            version.setText(version_name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.about_copy_tel: {
                // Puts fixed text on the system clipboard under the label "Label", replacing
                // whatever was there, then confirms with a short toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", "13800000001");
                cm.setPrimaryClip(mClipData);
                Toast.makeText(AboutUsActivity.this, "已复制到剪切板",  Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.about_copy_wechat: {
                // Same steps as the case above, with a different fixed text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", "13800000002");
                cm.setPrimaryClip(mClipData);
                Toast.makeText(AboutUsActivity.this, "已复制到剪切板",  Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.about_customer_online:
                // A new API object is built on every tap rather than kept in a field.
                IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
                /**
                 *判断是否支持微信客服功能
                 */
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    //这里的ID就是下面需要跳转到的地方
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    //调用api接口，发送数据到微信
                    api.sendReq(req);
                } else {
                    // Reached whenever the level that WeChat reports is below the threshold, and
                    // the message asks the user to install the app.
                    Toast.makeText(this, "请安装微信APP", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    //获取版本名称
    public String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays null if the lookup throws, so the caller can receive null.
        String name = null;
        try {
            // Flags 0 asks only for the basic package info, which already carries versionName.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Both lifecycle overrides only call the base class.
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
