/*
 * Lets the user edit a pet nickname and save it to the server. The stored nickname is loaded from
 * user preferences into the edit box. A text watcher enables the confirm button only when the
 * trimmed input is non-empty and differs from the stored name, and then attaches a listener that
 * sends the input with the user's token. The network callback reports the outcome as a message
 * code to a Handler, which shows a toast and, on success, runs the user status check and closes
 * the screen.
 */
package com.evvanex.weather.activity;

import android.content.SharedPreferences;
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

/**
 * 设置宠物昵称
 */
public class PetNameSetActivity extends BaseActivity implements View.OnClickListener {
    private TextView cancel;
    private TextView confirm;
    private EditText nameEdit;
    private LinearLayout clear;
    private TextView title;
    /**
     * Nickname as loaded from preferences; the watcher compares the input against it to decide
     * whether saving is allowed.
     */
    private String pet_name;
    /**
     * Message codes passed from the network callback to the handler: 1 means success, 2 means the
     * server returned a non-200 code, and 3 means the request itself failed.
     */
    public static final int PET_INFO_OK = 1;
    public static final int PET_INFO_FAIL = 2;
    public static final int PET_INFO_ERROR = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示状态栏字体颜色
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //设置状态栏背景色
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_pet_name_set);
        initUI();
        // initUI must come first because it installs the text watcher; the setText in initDate
        // then runs the watcher, which sets the confirm button's initial disabled state.
        initDate();
    }

    private void initUI(){
        title = findViewById(R.id.setting_title);
        title.setText("设置宠物昵称");
        cancel = findViewById(R.id.setting_title_back);
        confirm = findViewById(R.id.setting_title_btn);
        nameEdit = findViewById(R.id.setting_pet_info_edit);
        clear = findViewById(R.id.setting_pet_info_clear);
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
                // The trimmed text is compared, so spaces alone never enable saving: with a stored
                // name "Mimi", typing " Mimi " trims to "Mimi" and keeps the button grey.
                String input = nameEdit.getText().toString().trim();
                int input_length = input.length();
                if (input.isEmpty()||input_length == 0){
                    confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_default);
                    confirm.setTextColor(Color.parseColor("#757576"));
                    // Removing the listener makes the greyed button inert, not just restyled.
                    confirm.setOnClickListener(null);
                }else {
                    if (input.equals(pet_name)){
                        confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_default);
                        confirm.setTextColor(Color.parseColor("#757576"));
                        confirm.setOnClickListener(null);
                    }else {
                        confirm.setBackgroundResource(R.drawable.ratangle_setting_title_btn_light);
                        confirm.setTextColor(Color.parseColor("#FFFFFF"));
                        //保存宠物昵称
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The token is read from user preferences and falls back to an
                                // empty string when absent.
                                HttpUtils.setUserPetsName(UserInfoUtils.getUserInfo(PetNameSetActivity.this).getString("token", ""), input, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        // Results are posted to the handler rather than touching
                                        // views here, so the toast runs on the thread whose Looper
                                        // the handler was bound to.
                                        Message message = new Message();
                                        message.what = PET_INFO_ERROR;
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String petResponse = response.body().string();
                                        ObjectMapper objectMapper = new ObjectMapper();
                                        JsonNode jsonNode = objectMapper.readTree(petResponse);
                                        // Success depends only on the JSON "code" field reading
                                        // "200"; path() gives a missing node with empty text when
                                        // the field is absent, which counts as failure.
                                        String code = jsonNode.path("code").asText();
                                        if (code.equals("200")){
                                            //成功
                                            Message message = new Message();
                                            message.what = PET_INFO_OK;
                                            handler.sendMessage(message);
                                        }else {
                                            //失败
                                            Message message = new Message();
                                            message.what = PET_INFO_FAIL;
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

    /**
     * The handler is created with the no-argument constructor while the activity is constructed,
     * so it is bound to that thread's Looper and processes the callback's messages there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Codes outside 1 to 3 match no case and are ignored.
            switch (msg.what){
                case PET_INFO_OK:
                    Toast.makeText(PetNameSetActivity.this, "宠物昵称修改成功", Toast.LENGTH_SHORT).show();
                    UserInfoUtils.checkUserStatus(PetNameSetActivity.this);
                    finish();
                    break;
                case PET_INFO_FAIL:
                    Toast.makeText(PetNameSetActivity.this, "昵称修改失败了，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                case PET_INFO_ERROR:
                    Toast.makeText(PetNameSetActivity.this, "网络开小差了哦", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    private void initDate(){
        SharedPreferences info = UserInfoUtils.getUserInfo(this);
        pet_name = info.getString("pet_name", "");
        nameEdit.setText(pet_name);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.setting_title_back:
                finish();
                break;
            case R.id.setting_pet_info_clear:
                // Emptying the box triggers the watcher, which disables confirm.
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
