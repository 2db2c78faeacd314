/*
 * Builds a settings screen that shows notification-permission state, the reminder on/off flag, the
 * cache size and two account rows that appear only when logged in, and routes each tap to another
 * screen or an account action. onCreate inflates the layout, initUI binds the views and registers
 * the activity as their single click listener, and initDate then fills in the status texts, so
 * initUI must run first. Account deletion goes through a confirmation dialog and then an OkHttp
 * request; its callbacks post CANCEL_SUCCESS or CANCEL_FAIL to handler, which updates the views on
 * the thread that created the activity. Local sign-out and a successful deletion both clear the
 * "LOGIN_INFO" preferences and hide the two account rows.
 */
package com.evvanex.weather.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.CacheUtils;
import com.evvanex.weather.util.NotificationPermissionHelper;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MoreSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * cancel is the delete-account row, and privacyText shows the notification-permission status,
     * as initDate and onActivityResult set it.
     */
    private TextView title,cancel,cacheSize,noticeStatus,privacyText;
    private ImageView back;
    private LinearLayout remind,aboutUs,privacy,userAgreement,clearCache,loginOut;
    /**
     * Holds the most recently built confirmation dialog so that the negative button and handler
     * can dismiss it; it stays null until the delete-account row is first tapped.
     */
    private AlertDialog alertDialog;
    /**
     * Message codes posted from the network callback to handler; they only need to differ from
     * each other.
     */
    private final int CANCEL_SUCCESS=3;
    private final int CANCEL_FAIL=4;
    private CacheUtils cacheUtils=new CacheUtils();
    /**
     * Last formatted cache size written by getTotalCache; it starts empty, so if the very first
     * size lookup throws, the size label is set to an empty string.
     */
    private String cache="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The layout must be inflated before initUI calls findViewById, and initDate writes into
        // the views that initUI binds, so these three calls must stay in this order.
        setContentView(R.layout.activity_more_setting);
        initUI();
        initDate();


    }

    private void initUI() {

        title=findViewById(R.id.title);
        title.setText("更多设置");
        back=findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        cacheSize=findViewById(R.id.more_setting_cache_size);
        cancel=findViewById(R.id.more_setting_layout_cancel);
        remind=findViewById(R.id.more_setting_layout_remind);
        aboutUs=findViewById(R.id.more_setting_layout_about);
        privacy=findViewById(R.id.more_setting_layout_privacy);
        userAgreement=findViewById(R.id.more_setting_layout_user_agreement);
        clearCache=findViewById(R.id.more_setting_layout_cache);
        loginOut=findViewById(R.id.more_setting_layout_login_out);
        noticeStatus=findViewById(R.id.more_setting_notice_status);
        privacyText=findViewById(R.id.more_setting_privacy_status);
        cancel.setOnClickListener(this);
        remind.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        privacy.setOnClickListener(this);
        userAgreement.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        loginOut.setOnClickListener(this);

    }
    private void initDate() {
        // The text color is changed only on the denied branch; the granted branch keeps whatever
        // color the view already has.
        if (NotificationPermissionHelper.hasNotificationPermission(this)) {
            privacyText.setText("通知权限已开启，可正常接收通知");
        } else {
            privacyText.setText("注意！通知权限未开启，无法接收通知");
            privacyText.setTextColor(getResources().getColor(R.color.red));
        }

        // Log-out and delete-account are shown or hidden together, depending only on the stored
        // login status.
        boolean loginStatus= UserInfoUtils.getLoginStatus(this);
        if(loginStatus){
            loginOut.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }else{
            loginOut.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
        // getTotalCache returns nothing and stores its result in cache, so it has to run before
        // the label is set.
        getTotalCache();
        cacheSize.setText(cache);
        // "remind_all" defaults to true, so with no saved preference the label reads 开启; onResume
        // repeats this read.
        boolean remind=getSharedPreferences("WEATHER_REMIND", Context.MODE_PRIVATE).getBoolean("remind_all", true);
        if(remind){
            noticeStatus.setText("开启");
        }else{
            noticeStatus.setText("关闭");
        }


    }

    @Override
    public void onClick(View view) {
        // One dispatcher for every registered view, keyed by view id; an id not listed here does
        // nothing.
        switch (view.getId()){
            case R.id.more_setting_layout_about:
                startActivity(new Intent(MoreSettingActivity.this,AboutUsActivity.class));
                break;
            case R.id.more_setting_layout_cache:
                // clearAllCache reports success as a boolean; on false only the retry toast is
                // shown and the size label is left unchanged.
                if (CacheUtils.clearAllCache(this)) {
                    getTotalCache();
                    cacheSize.setText(cache);
                    Toast.makeText(MoreSettingActivity.this, "清理成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MoreSettingActivity.this, "清理正在进行中，长时间未成功请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.more_setting_layout_cancel:
                //统计事件
                Map<String, Object> map = new HashMap<>();
                map.put("position", "我的Fragment");
                MobclickAgent.onEventObject(MoreSettingActivity.this, "click_cancel", map);

                AlertDialog.Builder builder = new AlertDialog.Builder(MoreSettingActivity.this);
                builder.setTitle("警告");
                builder.setMessage("你确定要注销账户吗？");
                builder.setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 执行注销操作
                        cancelUser();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭弹窗
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                });
                alertDialog = builder.create();
                alertDialog.show();
                // getButton only returns the dialog's buttons once it has been shown, so the
                // colors are applied after show().
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GRAY);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
                break;
            case R.id.more_setting_layout_login_out:
                Map<String,Object> signOutMap = new HashMap<>();
                signOutMap.put("position", "MoreSettingActivity");
                MobclickAgent.onEventObject(MoreSettingActivity.this, "click_sign_out", signOutMap);
                // 退出登录埋点
                MobclickAgent.onProfileSignOff();
                // 清除缓存的用户信息
                SharedPreferences.Editor editor = getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.commit();
                loginOut.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                break;
            case R.id.more_setting_layout_privacy:
                startActivity(new Intent(MoreSettingActivity.this,PrivacyPolicy.class));
                break;
            case R.id.more_setting_layout_remind:
                startActivity(new Intent(MoreSettingActivity.this,MessageRemindActivity.class));
                break;
            case R.id.more_setting_layout_user_agreement:
                startActivity(new Intent(MoreSettingActivity.this,UserAgreement.class));
                break;
            // The back arrow returns RESULT_OK to the caller, the same as onBackPressed.
            case R.id.title_back:
                setResult(RESULT_OK);
                finish();
                break;
        }

    }
    /**
     * OkHttp callbacks run off the UI thread, so they only post a message here. The no-argument
     * Handler binds to the looper of the thread that constructs the activity, so toasts and view
     * changes happen there.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case CANCEL_SUCCESS:
                    Toast.makeText(MoreSettingActivity.this, "账户删除成功", Toast.LENGTH_SHORT).show();
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    // 清除缓存的用户信息
                    SharedPreferences.Editor editor = getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).edit();
                    editor.clear();
                    editor.commit();

                    loginOut.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    break;
                case CANCEL_FAIL:
                    Toast.makeText(MoreSettingActivity.this, "网络开小差了，账户删除失败", Toast.LENGTH_SHORT).show();
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    break;
            }
        }
    };
    /**
     * Sends the stored token to the delete-account endpoint; if no token is stored, an empty
     * string is sent.
     */
    private void cancelUser() {

        String token= UserInfoUtils.getUserInfo( this).getString("token", "");
        HttpUtils.cancelUser(token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = CANCEL_FAIL;  // 账户删除失败
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a successful HTTP status with a "code" of "200" in the body is reported as a
                // successful deletion. Any other answer or a transport failure reaches CANCEL_FAIL.
                Message message = new Message();
                // Example: an HTTP 200 reply whose body is {"code":"500"} posts CANCEL_FAIL, while
                // {"code":"200"} posts CANCEL_SUCCESS.
                message.what = response.isSuccessful() && new ObjectMapper().readTree(response.body().string()).path("code").asText().equals("200")
                        ? CANCEL_SUCCESS : CANCEL_FAIL;  // 账户删除成功/失败
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Any exception from the size lookup is printed and swallowed, so cache keeps its previous
     * value.
     */
    private void getTotalCache(){
        try {
            cache=CacheUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read again on every resume so that a change made in MessageRemindActivity shows
        // when the user comes back.
        boolean remind=getSharedPreferences("WEATHER_REMIND", Context.MODE_PRIVATE).getBoolean("remind_all", true);
        if(remind){
            noticeStatus.setText("开启");
        }else{
            noticeStatus.setText("关闭");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again for any returning activity, whatever its requestCode or
        // resultCode.
        if (NotificationPermissionHelper.hasNotificationPermission(this)) {
            privacyText.setText("通知权限已开启，可正常接收通知");
        } else {
            privacyText.setText("注意！通知权限未开启，无法接收通知");
            privacyText.setTextColor(getResources().getColor(R.color.red));
        }
    }

}
