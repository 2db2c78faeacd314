/*
 * Shows the first-launch privacy notice with tappable links to the user agreement and privacy
 * policy, and records the user's choice. Agreeing saves the decision in the "TianQi" preferences,
 * submits the grant to the analytics SDK, runs the init helper and push start-up, then moves to
 * the location screen. Declining saves a refusal and opens a non-cancelable dialog with the same
 * links plus agree, visitor and exit buttons. These buttons route back into the same onClick, so
 * the dialog's agree button follows the main agree path. An analytics event is logged on display
 * and for each choice.
 */
package com.evvanex.weather.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.initUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私权限通知界面
 */
public class PrivacyActivity extends BaseActivity implements View.OnClickListener {
    private Button button_agree;
    private TextView button_consider;
    private TextView privacy_cont;
    private AlertDialog dialog;
    private TextView privacy_text;
    private Button privacy_agree_btn;
    private Button privacy_visitor_btn;
    private TextView privacy_get_out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(this);
        setContentView(R.layout.activity_privacy);
        initUI();
        // Both texts are loaded after initUI but before setPrivacy, which reads str; str_dialog is
        // kept for the dialog built later on refusal.
        str = getResources().getString(R.string.privacy_cont);
        str_dialog = getResources().getString(R.string.privacy_cont_pop);

        Map<String, Object> map = new HashMap<>();
        map.put("position", "隐私权限通知页面");
        MobclickAgent.onEventObject(this, "page_privacy", map);
        setPrivacy();
    }

    private void initUI() {
        privacy_cont = findViewById(R.id.privacy_cont);
        button_agree = findViewById(R.id.privacy_agree);
        button_consider = findViewById(R.id.privacy_disagree);
        button_consider.setOnClickListener(this);
        button_agree.setOnClickListener(this);

    }

    /**
     * These empty defaults are replaced in onCreate before either span builder runs.
     */
    String str = "";
    String str_dialog = "";

    private void setPrivacy() {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The first 《 starts the user-agreement link and the last 《 starts the privacy-policy
        // link. Each span covers a fixed six characters, the length of the bracketed title, so the
        // text must contain both titles in that order; for example, a 《 at index 10 gives a span
        // over 10 to 16.
        int begin1 = str.indexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivacyActivity.this, UserAgreement.class);
                startActivity(intent);

            }
        }, begin1, begin1 + "《用户协议》".length(), 0);
        int begin2 = str.lastIndexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivacyActivity.this, PrivacyPolicy.class);
                startActivity(intent);

            }
        }, begin2, begin2 + "《隐私政策》".length(), 0);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        privacy_cont.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_cont.setText(style, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy_agree:
            // The main agree button and the dialog's agree button share this path.
            case R.id.agreement_dialog_privacy_agree_btn:
                //同意
                //数据保存，下次启动不再显示
                SharedPreferences sharedPreferences = getSharedPreferences("TianQi", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                //第一次启动
                editor.putBoolean("lunch_mark", false);
                //用户同意了隐私权限通知
                editor.putBoolean("agree_privacy", true);
                editor.apply();

                //埋点
                HashMap<String, Object> map_agree = new HashMap<>();
                map_agree.put("position", "隐私权限通知页面");

                MobclickAgent.onEventObject(this, "privacy_agree", map_agree);

                //让用户同意隐私协议
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);


                initUtils init = new initUtils();
                init.initDate(getApplicationContext());

                //开始获取device_token
                PushAgent.getInstance(this).onAppStart();

                startActivity(new Intent(this, LocationActivity.class));
                // Finishing keeps the notice out of the back stack behind the location screen.
                finish();
                break;
            case R.id.privacy_disagree:
                SharedPreferences sharedPreferences_refuse = getSharedPreferences("TianQi", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_refuse = sharedPreferences_refuse.edit();
                //第一次启动
                editor_refuse.putBoolean("lunch_mark", false);
                //用户不同意隐私协议
                editor_refuse.putBoolean("agree_privacy", false);
                editor_refuse.apply();

                //埋点
                HashMap<String, Object> map_refuse = new HashMap<>();
                map_refuse.put("position", "隐私权限通知页面");

                MobclickAgent.onEventObject(this, "privacy_disagre", map_refuse);

                //让用户不同意隐私协议
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);

                dialog = new AlertDialog.Builder(this).create();
                // The dialog is not cancelable, so the user must pick one of its buttons.
                dialog.setCancelable(false);
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog's content is set on its window after show(). The views below are
                    // looked up on that window because they live in the dialog layout, not the
                    // activity's.
                    window.setContentView(R.layout.dialog_cancel_privacy_tips);
                    window.setGravity(Gravity.CENTER);
                    window.setWindowAnimations(R.anim.anim_pop);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                privacy_text = window.findViewById(R.id.agreement_dialog_privacy_text);
                privacy_agree_btn = window.findViewById(R.id.agreement_dialog_privacy_agree_btn);
                privacy_visitor_btn = window.findViewById(R.id.agreement_dialog_privacy_visitor);
                privacy_get_out = window.findViewById(R.id.agreement_dialog_privacy_get_out);

                // All three dialog buttons use this activity as their listener, so their taps
                // reach the cases of this switch.
                privacy_agree_btn.setOnClickListener(this);
                privacy_visitor_btn.setOnClickListener(this);
                privacy_get_out.setOnClickListener(this);

                setDialogPrivacy();
                break;
            // Visitor mode proceeds to the location screen without changing the stored refusal.
            case R.id.agreement_dialog_privacy_visitor:
                if (dialog != null) {
                    dialog.dismiss();
                }

                //埋点
                HashMap<String, Object> map_visitor = new HashMap<>();
                map_visitor.put("position", "隐私权限通知页面");

                MobclickAgent.onEventObject(this, "privacy_visitor", map_visitor);

                startActivity(new Intent(this, LocationActivity.class));
                finish();
                break;
            case R.id.agreement_dialog_privacy_get_out:
                if (dialog != null) {
                    dialog.dismiss();
                }

                //埋点
                HashMap<String, Object> map_out = new HashMap<>();
                map_out.put("position", "隐私权限通知页面");

                MobclickAgent.onEventObject(this, "privacy_out", map_out);

                // Exit only closes this screen; agree_privacy stays false as written on refusal.
                finish();
                break;
        }
    }

    private void setDialogPrivacy() {
        // Builds the links the same way as setPrivacy, but on the dialog text, with the same
        // six-character span rule.
        SpannableStringBuilder style = new SpannableStringBuilder(str_dialog);
        int begin1 = str_dialog.indexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivacyActivity.this, UserAgreement.class);
                startActivity(intent);

            }
        }, begin1, begin1 + "《用户协议》".length(), 0);
        int begin2 = str_dialog.lastIndexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrivacyActivity.this, PrivacyPolicy.class);
                startActivity(intent);

            }
        }, begin2, begin2 + "《隐私政策》".length(), 0);
        privacy_text.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_text.setText(style, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps it from outliving the activity's window.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
