/*
 * Fills a weather poster from intent extras and lets the user save it or share it to WeChat
 * through the base class. Missing strings become empty text, a missing date becomes today in
 * yyyy-MM-dd, and the weekday is derived from that date. The air badge shows only for levels 1 to
 * 6, which index two parallel tables. The headline is chosen from keywords in the weather text.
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
import com.evvanex.weather.databinding.ActivityShareBinding;
import com.evvanex.weather.util.DateUtils;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.WxShareUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 分享天气海报
 * 参数：location、temp、text、date（可无，默认今天）均为String，air_level为int（1-6，7表示无空气数据）。
 * 首页的分享按钮传当前页城市的缓存天气。
 */
public class ShareWeatherActivity extends BaseShareActivity implements View.OnClickListener {

    /**
     * Indexed by air level minus one, in step with AIR_BG, so level 1 shows 优 and level 6 shows
     * 严重污染.
     */
    private static final String[] AIR_TEXT = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] AIR_BG = {R.drawable.shape_air_level_1, R.drawable.shape_air_level_2,
            R.drawable.shape_air_level_3, R.drawable.shape_air_level_4, R.drawable.shape_air_level_5,
            R.drawable.shape_air_level_6};

    private ActivityShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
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
        binding.shareChannelDownload.setOnClickListener(this);
        binding.shareChannelWechat.setOnClickListener(this);
        binding.shareChannelMoment.setOnClickListener(this);
        setPoster(binding.sharePosterLayout);
    }

    private void initDate() {
        Intent intent = getIntent();
        String location = or(intent.getStringExtra("location"), "");
        String temp = or(intent.getStringExtra("temp"), "");
        String text = or(intent.getStringExtra("text"), "");
        // The default date uses the same pattern that week() parses, so a missing date still
        // yields a weekday.
        String date = or(intent.getStringExtra("date"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Level 7, which is also the default when the extra is absent, falls outside 1 to 6 and
        // hides the badge.
        int airLevel = intent.getIntExtra("air_level", 7);

        binding.sharePosterPosition.setText(location);
        binding.sharePosterDate.setText(date);
        binding.sharePosterWeek.setText(week(date));
        // The degree sign is added only to a non-empty value: "25" becomes "25°", while a missing
        // temperature stays blank.
        binding.sharePosterTemp.setText(temp.isEmpty() ? "" : temp + "°");
        binding.sharePosterWeather.setText(text);
        binding.sharePosterMainText.setText(mainText(text));
        // Example: level 3 uses background AIR_BG[2] and shows 空气轻度污染.
        if (airLevel >= 1 && airLevel <= 6) {
            binding.sharePosterAirLayout.setVisibility(View.VISIBLE);
            binding.sharePosterAirLayout.setBackgroundResource(AIR_BG[airLevel - 1]);
            binding.sharePosterAir.setText("空气" + AIR_TEXT[airLevel - 1]);
        } else {
            binding.sharePosterAirLayout.setVisibility(View.GONE);
        }
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static String week(String date) {
        try {
            // A date that does not match yyyy-MM-dd throws ParseException, and the weekday is left
            // empty.
            return DateUtils.getWeekOfDate(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /** 海报的主文案，随天气而变 */
    private static String mainText(String text) {
        // The checks run in order, so text containing both 雨 and 雪, such as 雨夹雪, gets the umbrella
        // message.
        if (text.contains("雨")) {
            return "出门记得带伞";
        }
        if (text.contains("雪")) {
            return "天冷了，注意防寒保暖";
        }
        if (text.contains("晴")) {
            return "阳光正好，适合出行";
        }
        return "愿你今天有个好心情";
    }

    /**
     * Dispatches by view id: back closes the screen, download saves the poster, and the WeChat
     * buttons share it to a chat or to Moments.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.share_channel_download) {
            savePoster();
        } else if (id == R.id.share_channel_wechat) {
            sharePoster(WxShareUtil.WECHAT_FRIEND);
        } else if (id == R.id.share_channel_moment) {
            sharePoster(WxShareUtil.WECHAT_MOMENT);
        }
    }
}
