/*
 * Builds a warning poster from intent extras (location, title, time, description, issuer and an
 * icon) and lets the user save it or share it to WeChat through the base class. initUI registers
 * the poster view with setPoster, which the save and share buttons need. initDate only fills the
 * poster's text and image. The icon is found by resource name, built from the type and colour
 * through parallel lookup tables.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseShareActivity;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.databinding.ActivityShareDisasterBinding;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.WxShareUtil;

/**
 * 分享灾害预警海报
 * 参数（来自DisasterWarningActivity）：urbanManage；type（预警类型，如“暴雨”）、level（“蓝色/黄色/橙色/红色”）、
 * sender（可为null）、time（“MM-dd HH:mm”）、desc，均为String。
 */
public class ShareDisasterActivity extends BaseShareActivity implements View.OnClickListener {

    /**
     * TYPES and TYPE_ICONS are parallel arrays: the type at index i uses the icon name at the same
     * index, so both must keep the same length and order.
     */
    private static final String[] TYPES = {"台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "雷电",
            "冰雹", "大雾", "霜冻", "霾", "干旱"};
    private static final String[] TYPE_ICONS = {"taifeng", "baoyu", "baoxue", "hanchao", "dafeng", "shachenbao",
            "gaowen", "leidian", "binbao", "dawu", "shaungdong", "mai", "ganhan"};
    /**
     * LEVELS and LEVEL_ICONS are paired by index in the same way; a level not in this list
     * produces no icon at all.
     */
    private static final String[] LEVELS = {"蓝色", "黄色", "橙色", "红色"};
    private static final String[] LEVEL_ICONS = {"blue", "yellow", "orange", "red"};

    private ActivityShareDisasterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = ActivityShareDisasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        initDate();
    }

    private void initUI() {
        TextView title = findViewById(R.id.title);
        title.setText("分享");
        ImageView back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        binding.shareDisasterChannelDownload.setOnClickListener(this);
        binding.shareDisasterChannelWechat.setOnClickListener(this);
        binding.shareDisasterChannelMoment.setOnClickListener(this);
        setPoster(binding.shareDisasterPosterLayout);
    }

    private void initDate() {
        Intent intent = getIntent();
        UrbanManage urbanManage = intent.getParcelableExtra("urbanManage");
        String type = intent.getStringExtra("type");
        String level = intent.getStringExtra("level");
        String sender = intent.getStringExtra("sender");

        // Without a location object the whole location row is hidden rather than left blank.
        if (urbanManage != null) {
            binding.shareDisasterPosterLocation.setText(urbanManage.getStreet());
        } else {
            binding.shareDisasterPosterLocationLayout.setVisibility(View.GONE);
        }
        // The title joins type, colour and suffix; for example, type 暴雨 with level 橙色 gives
        // 暴雨橙色预警.
        binding.shareDisasterPosterTitle.setText(type + level + "预警");
        binding.shareDisasterPosterTime.setText(intent.getStringExtra("time") + "发布");
        binding.shareDisasterPosterDesc.setText(intent.getStringExtra("desc"));
        // The issuer line appears only when a sender was passed; otherwise the view is removed
        // from the layout.
        if (sender != null) {
            binding.shareDisasterPosterCompany.setText("预警发布单位：" + sender);
        } else {
            binding.shareDisasterPosterCompany.setVisibility(View.GONE);
        }
        // A zero id means no matching resource was found, so the image the layout already has
        // stays in place.
        int icon = warningIcon(type, level);
        if (icon != 0) {
            binding.shareDisasterPosterImg.setImageResource(icon);
        }
    }

    /**
     * 预警图标 ic_warning_颜色_类型；未列出的类型用通用图标（yujing），颜色不认识时返回0。
     * 霜冻的蓝、黄、橙色图标名拼作 shaungdong，红色拼作 shuangdong。
     */
    private int warningIcon(String type, String level) {
        // Example: type 暴雨 with level 橙色 maps to orange and baoyu, giving ic_warning_orange_baoyu.
        // An unlisted type such as 森林火险 with 黄色 keeps the default name and gives
        // ic_warning_yellow_yujing.
        String color = null;
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equals(level)) {
                color = LEVEL_ICONS[i];
            }
        }
        if (color == null) {
            return 0;
        }
        String name = "yujing";
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                name = TYPE_ICONS[i];
            }
        }
        if (name.equals("shaungdong") && color.equals("red")) {
            name = "shuangdong";
        }
        // getIdentifier looks the name up among mipmap resources at run time and returns 0 when
        // none exists. A missing drawable therefore also ends in 0 rather than an exception.
        return getResources().getIdentifier("ic_warning_" + color + "_" + name, "mipmap", getPackageName());
    }

    /**
     * Dispatches by view id: back closes the screen, download saves the poster image, and the two
     * WeChat buttons share it to a chat or to Moments.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.share_disaster_channel_download) {
            savePoster();
        } else if (id == R.id.share_disaster_channel_wechat) {
            sharePoster(WxShareUtil.WECHAT_FRIEND);
        } else if (id == R.id.share_disaster_channel_moment) {
            sharePoster(WxShareUtil.WECHAT_MOMENT);
        }
    }
}
