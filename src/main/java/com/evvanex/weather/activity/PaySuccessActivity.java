/*
 * Shows the payment success screen. It binds the result views, fills the order number, payment
 * time and payment method from extras of the launching intent, and logs an analytics event tagged
 * with the payment method. The visible back arrow only closes the screen, while the home button
 * opens the home screen and then closes this one.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付成功界面
 */
public class PaySuccessActivity extends BaseActivity {
    private TextView title;
    private ImageView back;
    private TextView orderNumber;
    private TextView orderTime;
    private TextView payMethod;
    private RelativeLayout goToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示状态栏字体颜色
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //设置状态栏背景色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_pay_success);
        // initView must run before the extras are read, because the text views it binds are still
        // null until then.
        initView();
        Intent intent = getIntent();
        // Each value comes from a string extra the caller is expected to supply; a missing extra
        // yields null, which a TextView shows as empty text.
        orderNumber.setText(intent.getStringExtra("trade_no"));
        orderTime.setText(intent.getStringExtra("pay_time"));
        payMethod.setText(intent.getStringExtra("pey_method"));
        goToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaySuccessActivity.this, HomeActivity.class));
                finish();
            }
        });

        Map<String, Object> map = new HashMap<>();
        // The event reuses the extra key behind the displayed payment method, so it records
        // exactly what the screen shows.
        map.put("pay_method", intent.getStringExtra("pey_method"));
        MobclickAgent.onEventObject(this, "page_pay_ok", map);

    }

    private void initView(){
        title = findViewById(R.id.title);
        title.setText("支付结果");
        back = findViewById(R.id.title_back);
        //返回
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        orderNumber = findViewById(R.id.order_pay_success_order_number);
        orderTime = findViewById(R.id.order_pay_result_order_time_cont);
        payMethod = findViewById(R.id.order_pay_result_order_pay_method_cont);
        goToHome = findViewById(R.id.order_pay_result_order_button);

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
