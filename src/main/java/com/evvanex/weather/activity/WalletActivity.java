/*
 * Shows the user's stored wallet balance and logs a page-view analytics event when the screen is
 * created. The back arrow closes the screen, and the button opens HomeActivity and finishes this
 * one. The balance is read once, during creation.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包界面
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener{
    private TextView title,balance,btn;
    private ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_wallet);
        initUI();
        initDate();
        // The Umeng event "page_wallet" with a position attribute is sent on each creation of the
        // activity, not on each resume.
        Map<String,Object> map=new HashMap<>();
        map.put("position","钱包页");
        MobclickAgent.onEventObject(this,"page_wallet", map);
    }


    private void initUI(){
        title=findViewById(R.id.title);
        back=findViewById(R.id.title_back);
        title.setText("我的账户");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        balance=findViewById(R.id.wallet_balance);

        btn=findViewById(R.id.wallet_goto_get_money);
        btn.setOnClickListener(this);
    }

    private void initDate(){
        SharedPreferences info = UserInfoUtils.getUserInfo(WalletActivity.this);
        // The stored string is shown as it is, without formatting; "0" is shown when no balance is
        // saved.
        String sBalance=info.getString("balance","0");
        balance.setText(sBalance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.wallet_goto_get_money:
                Intent intent1=new Intent(WalletActivity.this, HomeActivity.class);
                startActivity(intent1);
                // Finishing here means going back from HomeActivity does not return to the wallet
                // screen.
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
