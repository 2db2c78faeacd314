/*
 * Logs a user in with a phone number once they accept the user agreement and privacy policy.
 * onClick validates the number, checks the consent flag, disables the login button and calls
 * login, which sends the number through HttpUtils. The OkHttp callback runs off the main thread,
 * so it only builds a Message. The main-thread handler then shows a toast and either closes the
 * screen or re-enables the button. The skip button simply closes the screen.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.databinding.ActivityLoginBinding;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 手机号登录：输入手机号、勾选协议后登录，登录信息由 Utility.handleLoginResponse 写入 LOGIN_INFO；跳过则关闭
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes passed from the network callback to the handler.
     */
    private static final int LOGIN_SUCCESS = 1;
    private static final int LOGIN_INVALID = 2;

    private ActivityLoginBinding binding;
    //是否勾选了用户协议与隐私政策
    private boolean agreed = false;

    /**
     * Bound to the main looper so that toasts and view changes requested from the background
     * callback run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN_SUCCESS:
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.text_0_50), Toast.LENGTH_SHORT).show();
                    // The button is left disabled on success because the screen is closing.
                    finish();
                    break;
                case LOGIN_INVALID:
                    // A missing or empty server message falls back to the generic string resource.
                    String text = msg.obj == null ? "" : msg.obj.toString();
                    Toast.makeText(LoginActivity.this, text.isEmpty() ? getResources().getString(R.string.text_0_49) : text, Toast.LENGTH_SHORT).show();
                    binding.loginPhoneNumberButtonNext.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginPhoneNumberButtonNext.setOnClickListener(this);
        binding.loginPrivacyImg.setOnClickListener(this);
        binding.loginTiaoguo.setOnClickListener(this);
        setPrivacyText();
    }

    /**
     * 协议文字中的《用户协议》《隐私政策》可点击
     */
    private void setPrivacyText() {
        String str = getResources().getString(R.string.login_privacy_text);
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The first 《 starts the agreement link; the span covers the length of the bracketed
        // title, brackets included, so six characters.
        int begin1 = str.indexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, UserAgreement.class));
            }
        }, begin1, begin1 + "《用户协议》".length(), 0);
        // lastIndexOf picks the last 《 for the privacy link; with only one 《 in the text, both
        // spans would start at the same place.
        int begin2 = str.lastIndexOf("《");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, PrivacyPolicy.class));
            }
        }, begin2, begin2 + "《隐私政策》".length(), 0);
        // A LinkMovementMethod is needed for taps on ClickableSpan text to be delivered.
        binding.loginPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginPrivacyText.setText(style, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //勾选协议
            case R.id.login_privacy_img:
                // The flag only changes through this icon, and it starts unchecked each time the
                // screen opens.
                agreed = !agreed;
                binding.loginPrivacyImg.setImageResource(agreed ? R.mipmap.ic_login_privacy_select : R.mipmap.ic_login_privacy_unselect);
                break;
            //跳过
            case R.id.login_tiaoguo:
                finish();
                break;
            //登录
            case R.id.login_phoneNumber_button_next:
                String phone = binding.loginPhoneNumberTextEdit.getText().toString().trim();
                // An invalid number shows the tip and stops before the consent check.
                if (!CommonUtils.isPhoneNumber(phone)) {
                    binding.loginTextTipsInvisibility.setVisibility(View.VISIBLE);
                    return;
                }
                binding.loginTextTipsInvisibility.setVisibility(View.INVISIBLE);
                if (!agreed) {
                    Toast.makeText(this, getResources().getString(R.string.login_privacy_need), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled to block repeat taps while the request is in flight; only the
                // LOGIN_INVALID path turns it back on.
                binding.loginPhoneNumberButtonNext.setEnabled(false);
                login(phone);
                break;
            default:
                break;
        }
    }

    private void login(String phone) {
        HttpUtils.login(phone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A network failure sends no text, so the handler shows the generic failure
                // message.
                Message message = new Message();
                message.what = LOGIN_INVALID;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // handleLoginResponse both parses the reply and stores the login info; success is
                // then judged only from the map it returns.
                Map<String, Object> map = Utility.handleLoginResponse(LoginActivity.this, result);
                Message message = new Message();
                // String.valueOf accepts the code as either a number or a string; a missing code
                // becomes "null" and counts as failure.
                if ("200".equals(String.valueOf(map.get("code")))) {
                    message.what = LOGIN_SUCCESS;
                } else {
                    message.what = LOGIN_INVALID;
                    message.obj = map.get("msg");
                }
                handler.sendMessage(message);
            }
        });
    }
}
