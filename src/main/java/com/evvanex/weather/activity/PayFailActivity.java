/*
 * Shows the payment failure result screen and logs a page-view analytics event when created. It
 * offers two actions: a tip text that opens the contact-support popup, and a button that returns
 * to the home screen. Both views use the activity itself as their click listener, which dispatches
 * on the view id.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.pop.ContactsUs;
import com.evvanex.weather.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付失败界面
 */

public class PayFailActivity extends BaseActivity implements View.OnClickListener{
    private TextView title;
    private TextView customer;
    private RelativeLayout goToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示状态栏字体颜色
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //设置状态栏背景色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_pay_fail);
        // Views must be bound before anything else touches them, and initView also registers this
        // activity as the click listener for both actions.
        initView();

        Map<String, Object> map = new HashMap<>();
        map.put("position", "支付失败页");
        MobclickAgent.onEventObject(this, "page_pay_fail", map);
    }
    private void initView(){
        title = findViewById(R.id.title);
        title.setText("支付结果");
        customer = findViewById(R.id.order_pay_result_fail_tips);
        customer.setOnClickListener(this);
        goToHome = findViewById(R.id.order_pay_result_fail_button_continue);
        goToHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.order_pay_result_fail_tips:
                //联系客服
                ContactsUs.initPopWindow(PayFailActivity.this, view);
                break;
            case R.id.order_pay_result_fail_button_continue:
                startActivity(new Intent(this, HomeActivity.class));
                // Finishing after starting home takes this result screen off the back stack, so
                // pressing back on home does not return here.
                finish();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
