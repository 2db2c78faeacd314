/*
 * Lets the user edit their nickname and send it to the server. initDate loads the stored
 * "nick_name" into the edit field, and a TextWatcher enables the confirm button only when the
 * trimmed text is non-empty and differs from that stored name. Tapping confirm sends the trimmed
 * name with the stored token through HttpUtils. The OkHttp callbacks then post USER_INFO_OK,
 * USER_INFO_FAIL or USER_INFO_ERROR to handler, which shows a toast and, on success, refreshes the
 * user status and closes the screen.
 */
package com.evvanex.weather.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NickNameSetActivity extends BaseActivity implements View.OnClickListener {
    private TextView cancel,confirm,title;
    private EditText nameEdit;
    private LinearLayout clear;
    /**
     * The nickname as stored when the screen opened; each edit is compared against it. The
     * watcher's local variable of the same name shadows it, which is why the comparison reads
     * NickNameSetActivity.this.nick_name.
     */
    private String nick_name;
    //修改用户信息的结果
    public static final int USER_INFO_OK=1;
    public static final int USER_INFO_FAIL=2;
    public static final int USER_INFO_ERROR=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_nick_name_set);
        initUI();
        // initDate runs after the watcher is installed, so its setText fires afterTextChanged with
        // the stored name. That text equals nick_name, so confirm starts disabled.
        initDate();
    }

    private void initUI() {
        title=findViewById(R.id.setting_title);
        title.setText("设置昵称");
        cancel=findViewById(R.id.setting_title_back);
        confirm=findViewById(R.id.setting_title_btn);
        nameEdit=findViewById(R.id.setting_user_info_edit);
        clear=findViewById(R.id.setting_user_info_clear);
        cancel.setOnClickListener(this);
        clear.setOnClickListener(this);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before it is checked and sent. For example, " Tom " against
                // a stored "Tom" counts as unchanged, and the button stays disabled.
                String nick_name = nameEdit.getText().toString().trim();
                int length = nick_name.length();
                // With nothing left after trimming, the button is greyed out and its listener
                // removed, so taps on it do nothing.
                if(nick_name.isEmpty() || length==0){
                    confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_default);
                    confirm.setTextColor(Color.parseColor("#757576"));
                    confirm.setOnClickListener(null);
                }else{
                    if(nick_name.equals(NickNameSetActivity.this.nick_name)){
                        confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_default);
                        confirm.setTextColor(Color.parseColor("#757576"));
                        confirm.setOnClickListener(null);
                    }else{
                        // A fresh listener replaces the old one on every qualifying edit and
                        // captures that edit's trimmed text. Typing "Ann" and then "Anna"
                        // therefore leaves the listener that sends "Anna".
                        confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_light);
                        confirm.setTextColor(Color.parseColor("#FFFFFF"));
                        //更新用户信息
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The token is read at tap time; an empty string is sent if none
                                // is stored.
                                HttpUtils.updateUserNickName(UserInfoUtils.getUserInfo(NickNameSetActivity.this).getString("token",""), nick_name, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        Message message = new Message();
                                        message.what = USER_INFO_ERROR;//网络请求失败
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String userResponse = response.body().string();
                                        ObjectMapper objectMapper = new ObjectMapper();
                                        JsonNode jsonNode = objectMapper.readTree(userResponse);
                                        // The response is parsed on the OkHttp thread. If the body
                                        // has no "code" field, path yields an empty code, which is
                                        // reported as USER_INFO_FAIL below.
                                        String code = jsonNode.path("code").asText();
                                        if(code==null){
                                            Message message = new Message();
                                            message.what = USER_INFO_FAIL;//修改失败
                                            handler.sendMessage(message);
                                        }
                                        if(code.equals("200")){
                                            Message message = new Message();
                                            message.what = USER_INFO_OK;//修改成功
                                            handler.sendMessage(message);
                                        }else{
                                            Message message = new Message();
                                            message.what = USER_INFO_FAIL;//修改失败
                                            handler.sendMessage(message);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });


    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // On success the stored user info is refreshed through checkUserStatus before the
                // screen closes.
                case USER_INFO_OK:
                    Toast.makeText(NickNameSetActivity.this, "用户资料修改成功", Toast.LENGTH_SHORT).show();
                    UserInfoUtils.checkUserStatus(NickNameSetActivity.this);
                    finish();
                    break;
                case USER_INFO_FAIL:
                    Toast.makeText(NickNameSetActivity.this, "资料修改失败了，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                case USER_INFO_ERROR:
                    Toast.makeText(NickNameSetActivity.this, "网络开小差了哦", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void initDate() {
        // Defaults to an empty string when no nickname is stored, which leaves the field empty and
        // confirm disabled.
        nick_name=UserInfoUtils.getUserInfo(this).getString("nick_name", "");
        nameEdit.setText(nick_name);//展示已有的数据哦
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.setting_title_back:
                finish();
                break;
            case R.id.setting_user_info_clear:
                // Clearing the field triggers the watcher with empty text, which disables confirm.
                nameEdit.setText("");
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
