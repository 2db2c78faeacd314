/*
 * Collects one person of concern and saves it to the server. The user picks one of four relation
 * tiles, types a nickname and chooses a location in LocatedConcernActivity. The chosen location
 * comes back through onActivityResult under request code 3. On save, the name and location are
 * checked first, and then HttpUtils.createPersonConcern is called with the stored token. Its
 * callback never touches views itself: it posts one of three message codes to handler, which shows
 * a toast and, on success, returns RESULT_OK to the caller and finishes.
 */
package com.evvanex.weather.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AddConcernActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private ImageView back;
    private RelativeLayout parent;
    private RelativeLayout parentBorder;
    private RelativeLayout child;
    private RelativeLayout childBorder;
    private RelativeLayout wife;
    private RelativeLayout wifeBorder;
    private RelativeLayout friend;
    private RelativeLayout friendBorder;
    private EditText nameEdit;
    private LinearLayout locateNull;
    private LinearLayout locateFull;
    private LinearLayout locateChoose;
    private LinearLayout locateChooseAgain;
    private TextView location;
    /**
     * Stays null until the picker returns a result, and save refuses to send while it is null.
     */
    private LocationResult locationResult;
    private LinearLayout saveBtn;

    /**
     * Relation code sent to the server; the default "1" is the same code the parent tile sets, so
     * saving without tapping a tile sends it.
     */
    private String relation = "1";
    /**
     * Values for Message.what that the network callback posts and handleMessage switches on; other
     * values are ignored.
     */
    private static final int PERSON_CONCERN_ADD_FAIL = 1;
    private static final int PERSON_CONCERN_ADD_SUCCESS = 2;
    private static final int PERSON_CONCERN_ADD_NET_ERROR = 3;
    /**
     * Built with the no-argument Handler constructor during activity construction, so it runs on
     * the thread that creates the activity. The network callback therefore reaches the toasts and
     * finish() through this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case PERSON_CONCERN_ADD_FAIL:
                    Toast.makeText(AddConcernActivity.this, "添加失败，请退出重试", Toast.LENGTH_SHORT).show();
                    break;
                case PERSON_CONCERN_ADD_SUCCESS:
                    Toast.makeText(AddConcernActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    // An empty result intent with RESULT_OK is all the caller gets; no data about
                    // the new person is returned.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case PERSON_CONCERN_ADD_NET_ERROR:
                    Toast.makeText(AddConcernActivity.this, "网络开小差了，请检查网络噢", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this,
                Color.WHITE);
        setContentView(R.layout.activity_add_concern);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        title.setText("添加关心的人");
        back = findViewById(R.id.title_back);
        back.setOnClickListener(this);
        back.setVisibility(View.VISIBLE);
        parent = findViewById(R.id.add_person_concern_parent);
        parent.setOnClickListener(this);
        parentBorder = findViewById(R.id.add_person_concern_parent_border);
        child = findViewById(R.id.add_person_concern_child);
        child.setOnClickListener(this);
        childBorder = findViewById(R.id.add_person_concern_child_border);
        wife = findViewById(R.id.add_person_concern_wife);
        wife.setOnClickListener(this);
        wifeBorder = findViewById(R.id.add_person_concern_wife_border);
        friend = findViewById(R.id.add_person_concern_friend);
        friend.setOnClickListener(this);
        friendBorder = findViewById(R.id.add_person_concern_friend_border);
        nameEdit = findViewById(R.id.add_person_concern_edit);
        locateNull = findViewById(R.id.add_person_concern_location_null);
        locateFull = findViewById(R.id.add_person_concern_location_full);
        locateFull.setOnClickListener(this);
        locateChoose = findViewById(R.id.add_person_concern_location_choose);
        locateChoose.setOnClickListener(this);
        locateChooseAgain = findViewById(R.id.add_person_concern_location_reselect);
        locateChooseAgain.setOnClickListener(this);
        location = findViewById(R.id.add_person_concern_location_text);
        saveBtn = findViewById(R.id.add_person_concern_save_btn);
        saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            // Each tile sets its code (parent 1, child 2, wife 3, friend 4) and shows only its own
            // border, so exactly one border is visible after any tile tap.
            case R.id.add_person_concern_parent:
                relation = "1";
                parentBorder.setVisibility(View.VISIBLE);
                childBorder.setVisibility(View.GONE);
                wifeBorder.setVisibility(View.GONE);
                friendBorder.setVisibility(View.GONE);
                break;
            case R.id.add_person_concern_wife:
                relation = "3";
                parentBorder.setVisibility(View.GONE);
                childBorder.setVisibility(View.GONE);
                wifeBorder.setVisibility(View.VISIBLE);
                friendBorder.setVisibility(View.GONE);
                break;
            case R.id.add_person_concern_child:
                relation = "2";
                parentBorder.setVisibility(View.GONE);
                childBorder.setVisibility(View.VISIBLE);
                wifeBorder.setVisibility(View.GONE);
                friendBorder.setVisibility(View.GONE);
                break;
            case R.id.add_person_concern_friend:
                relation = "4";
                parentBorder.setVisibility(View.GONE);
                childBorder.setVisibility(View.GONE);
                wifeBorder.setVisibility(View.GONE);
                friendBorder.setVisibility(View.VISIBLE);
                break;
            // Both the first choice and a later reselect open the same picker under request code
            // 3, which onActivityResult checks.
            case R.id.add_person_concern_location_reselect:
            case R.id.add_person_concern_location_choose:
                Intent intent = new Intent(this, LocatedConcernActivity.class);
                startActivityForResult(intent,3);
                break;
            case R.id.add_person_concern_save_btn:
                String name = nameEdit.getText().toString();
                // Only an empty field is rejected; the text is not trimmed, so a name made only of
                // spaces passes.
                if(name.equals("")||name.length() <= 0){
                    Toast.makeText(this, "请填写关心Ta的昵称", Toast.LENGTH_SHORT).show();
                }else{
                    if(locationResult!=null){
                        // Reads the token from the stored user info, using an empty token when
                        // none is saved.
                        String token = UserInfoUtils.getUserInfo(this).getString("token", "");
                        // Sends the relation, the name, the location code, the address parts and
                        // the coordinates from the picked location in one request.
                        HttpUtils.createPersonConcern(token, relation, name, locationResult.getCode(), locationResult.getProvince()
                                ,locationResult.getCity(),locationResult.getDistrict(),locationResult.getStreet(),locationResult.getLongitude(), locationResult.getLatitude(), new okhttp3.Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        Message message = new Message();
                                        message.what = PERSON_CONCERN_ADD_NET_ERROR;
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // The body is read once as a string and parsed with
                                        // Jackson.
                                        String string = response.body().string();
                                        JsonNode jsonNode = new ObjectMapper().readTree(string);
                                        // path() yields a missing node rather than null when there
                                        // is no code field, and asText() then gives an empty
                                        // string, so a missing code counts as failure. A numeric
                                        // code also works: {"code":200} gives "200", which counts
                                        // as success.
                                        String code = jsonNode.path("code").asText();
                                        if(code.equals("200")){
                                            Message message = new Message();
                                            message.what = PERSON_CONCERN_ADD_SUCCESS;
                                            handler.sendMessage(message);
                                        }else{
                                            Message message = new Message();
                                            message.what = PERSON_CONCERN_ADD_FAIL;
                                            handler.sendMessage(message);
                                        }
                                    }
                        });
                    }else{
                        Toast.makeText(this, "请添加地址", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择地址结果返回
        if(requestCode == 3 && resultCode == Activity.RESULT_OK){
            // Replaces any earlier choice, so the latest picker result is the one that save sends.
            locationResult = data.getParcelableExtra("locationResult");
            // Swaps the empty placeholder for the filled location row.
            locateNull.setVisibility(View.GONE);
            locateFull.setVisibility(View.VISIBLE);
            // Shows the city and district separated by one space; for example, city "A" and
            // district "B" display as "A B".
            location.setText(locationResult.getCity()+" "+ locationResult.getDistrict());
        }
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
