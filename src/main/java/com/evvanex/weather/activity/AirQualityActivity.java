/*
 * Shows the current air quality and a five-day air forecast for a location passed in by Intent,
 * plus health tips taken from life-index data the caller already fetched. onCreate wires the title
 * bar and calls initDate, which reads the extras and fills the tips. Only when the privacy policy
 * has been agreed does it then fire two independent QWeather requests, whose success callbacks
 * feed setAirNow and setAir5D. setAirNow stores the parsed reading in airQualityNowBean, which the
 * share button later passes to ShareAirActivity; until that reading arrives, sharing is refused
 * with a toast.
 */
package com.evvanex.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.databinding.ActivityAirQualityBinding;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.view.QWeather;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 空气质量：所在地的实时空气与5天空气预报（和风天气），健康建议取自传入的生活指数，可分享空气海报
 * 参数：longitude、latitude（String）；indicesBeans；urbanManage（所在地）。
 */
public class AirQualityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Indexed by air level minus one, so levels 1 to 6 map to entries 0 to 5; callers check the
     * range first and keep the existing background for any other level.
     */
    private static final int[] AIR_BG = {R.drawable.ratangle_air_quality_bg_level_1, R.drawable.ratangle_air_quality_bg_level_2,
            R.drawable.ratangle_air_quality_bg_level_3, R.drawable.ratangle_air_quality_bg_level_4,
            R.drawable.ratangle_air_quality_bg_level_5, R.drawable.ratangle_air_quality_bg_level_6};
    /**
     * Uses the same level-minus-one indexing as AIR_BG, here for each forecast cell's background.
     */
    private static final int[] LEVEL_BG = {R.drawable.shape_air_level_1, R.drawable.shape_air_level_2,
            R.drawable.shape_air_level_3, R.drawable.shape_air_level_4, R.drawable.shape_air_level_5,
            R.drawable.shape_air_level_6};
    /**
     * Ordered to match Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday
     * to 7 for Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private ActivityAirQualityBinding binding;
    private UrbanManage urbanManage;
    /**
     * Stays null until the first successful real-time response, and onClick treats that null as
     * "still loading" for sharing.
     */
    private AirQualityNowBean airQualityNowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = ActivityAirQualityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.public_share_title_back).setOnClickListener(this);
        findViewById(R.id.public_share_title_share_img).setOnClickListener(this);
        initDate();
    }

    private void initDate() {
        Intent intent = getIntent();
        String longitude = intent.getStringExtra("longitude");
        String latitude = intent.getStringExtra("latitude");
        urbanManage = intent.getParcelableExtra("urbanManage");
        TextView title = findViewById(R.id.public_share_title_title);
        title.setText(urbanManage.getStreet());

        ArrayList<DayIndicesBean> indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        // Tips are filled before the privacy check, so they still show in guest mode, where no air
        // data is requested.
        setTips(indicesBeans);

        // 同首页：未同意隐私政策时不请求和风天气
        if (!UserInfoUtils.isAgreePrivacy(this)) {
            Toast.makeText(this, "游客模式", Toast.LENGTH_SHORT).show();
            // Returning here leaves airQualityNowBean null, so the share button keeps showing its
            // loading toast.
            return;
        }
        // QWeather takes the location as "longitude,latitude" in that order.
        String location = longitude + "," + latitude;
        // The two requests run independently and either may finish first; each callback touches
        // only its own views, and errors are only logged, which leaves the layout's default
        // content in place.
        QWeather.getAirNow(this, location, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "getAirNow onError: " + throwable);
            }

            @Override
            public void onSuccess(AirNowBean airNowBean) {
                // Responses whose code is not OK are dropped without any message to the user.
                if (Code.OK == airNowBean.getCode()) {
                    setAirNow(airNowBean.getNow());
                }
            }
        });
        QWeather.getAir5D(this, location, Lang.ZH_HANS, new QWeather.OnResultAirDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "getAir5D onError: " + throwable);
            }

            @Override
            public void onSuccess(AirDailyBean airDailyBean) {
                if (Code.OK == airDailyBean.getCode()) {
                    setAir5D(airDailyBean.getAirDaily());
                }
            }
        });
    }

    /** 实时空气：圆环、等级背景、说明和6项污染物 */
    private void setAirNow(AirNowBean.NowBean now) {
        // Numeric fields are parsed into the bean for the ring view and the share screen, while
        // the text views below show the raw strings from the response.
        airQualityNowBean = new AirQualityNowBean();
        airQualityNowBean.setPubTime(now.getPubTime());
        airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));
        airQualityNowBean.setPrimary(now.getPrimary());
        airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
        airQualityNowBean.setCategory(now.getCategory());
        airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
        airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
        airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
        airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
        airQualityNowBean.setCo(Float.parseFloat(now.getCo()));
        // O3 alone falls back to 0 when its text does not parse; its text view still shows the raw
        // string.
        try {
            airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
        } catch (Exception e) {
            airQualityNowBean.setO3(0);
        }

        // The ring view draws from the bean, so the bean must be fully filled before this call.
        binding.viewAirCir.setAirQualityDate(airQualityNowBean);
        int level = airQualityNowBean.getLevel();
        if (level >= 1 && level <= 6) {
            binding.airBg.setBackgroundResource(AIR_BG[level - 1]);
        }
        binding.airText.setText(airDesc(level, airQualityNowBean.getPrimary()));
        binding.airPm25Number.setText(now.getPm2p5());
        binding.airPm10Number.setText(now.getPm10());
        binding.airO3Number.setText(now.getO3());
        binding.airCoNumber.setText(now.getCo());
        binding.airSo2Number.setText(now.getSo2());
        binding.airNo2Number.setText(now.getNo2());
    }

    /**
     * Levels 4 to 6 name the primary pollutant; any level outside 1 to 6 gives an empty
     * description.
     */
    private static String airDesc(int level, String primary) {
        switch (level) {
            case 1:
                return "当前空气很好，可以尽情呼吸新鲜空气！";
            case 2:
                return "当前空气不错，可以放心外出噢！";
            case 3:
                return "当前空气含有微量污染物，敏感体质的朋友要减少外出，注意防护！";
            case 4:
                return "当前空气主要污染物为" + primary + "，敏感体质的朋友要减少外出，注意防护！";
            case 5:
            case 6:
                return "当前空气主要污染物为" + primary + "，请尽量减少外出，注意防护！";
            default:
                return "";
        }
    }

    /** 5天预报：今天、明天、周X，日期，AQI和等级；没有数据的格子隐藏 */
    private void setAir5D(List<AirDailyBean.DailyBean> daily) {
        LinearLayout[] layouts = {binding.airForecastOneLayout, binding.airForecastTwoLayout,
                binding.airForecastThreeLayout, binding.airForecastFourLayout, binding.airForecastFiveLayout};
        TextView[] weeks = {binding.airForecastOneWeek, binding.airForecastTwoWeek, binding.airForecastThreeWeek,
                binding.airForecastFourWeek, binding.airForecastFiveWeek};
        TextView[] dates = {binding.airForecastOneDate, binding.airForecastTwoDate, binding.airForecastThreeDate,
                binding.airForecastFourDate, binding.airForecastFiveDate};
        TextView[] aqis = {binding.airForecastOneAqi, binding.airForecastTwoAqi, binding.airForecastThreeAqi,
                binding.airForecastFourAqi, binding.airForecastFiveAqi};
        TextView[] texts = {binding.airForecastOneText, binding.airForecastTwoText, binding.airForecastThreeText,
                binding.airForecastFourText, binding.airForecastFiveText};
        // A null list counts as zero days, which hides all five cells.
        int size = daily == null ? 0 : daily.size();
        for (int i = 0; i < layouts.length; i++) {
            // Cells past the returned days are hidden; for example, three days shows cells one to
            // three and hides four and five.
            if (i >= size) {
                layouts[i].setVisibility(View.GONE);
                continue;
            }
            AirDailyBean.DailyBean day = daily.get(i);
            layouts[i].setVisibility(View.VISIBLE);
            // fxDate is in yyyy-MM-dd form, so the split gives year, month and day, and the cell
            // shows month/day.
            String[] split = day.getFxDate().split("-");
            dates[i].setText(split[1] + "/" + split[2]);
            // The first two cells are labelled today and tomorrow by position, not by comparing
            // dates.
            if (i == 0) {
                weeks[i].setText("今天");
            } else if (i == 1) {
                weeks[i].setText("明天");
            } else {
                weeks[i].setText(week(day.getFxDate()));
            }
            aqis[i].setText(day.getAqi());
            texts[i].setText(day.getCategory());
            int level = Integer.parseInt(day.getLevel());
            if (level >= 1 && level <= 6) {
                layouts[i].setBackgroundResource(LEVEL_BG[level - 1]);
            }
        }
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar in the device's default time zone and returns the
     * matching weekday label, or an empty string if parsing fails.
     */
    private static String week(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** 健康建议：感冒(9)、运动(1)、旅游(6)、空调(11)指数的等级；没有指数时整块隐藏 */
    private void setTips(ArrayList<DayIndicesBean> indicesBeans) {
        if (indicesBeans == null || indicesBeans.isEmpty()) {
            binding.airTipsLayout.setVisibility(View.GONE);
            return;
        }
        // Types not in the four handled branches are skipped, and if a type appears twice the
        // later entry's category wins.
        for (DayIndicesBean bean : indicesBeans) {
            String type = bean.getType();
            if ("9".equals(type)) {
                binding.airTipsGanmao.setText(bean.getCategory());
            } else if ("1".equals(type)) {
                binding.airTipsYundong.setText(bean.getCategory());
            } else if ("6".equals(type)) {
                binding.airTipsLvyou.setText(bean.getCategory());
            } else if ("11".equals(type)) {
                binding.airTipsKongTiao.setText(bean.getCategory());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.public_share_title_back) {
            finish();
        } else if (id == R.id.public_share_title_share_img) {
            if (airQualityNowBean == null) {
                Toast.makeText(this, "空气质量数据加载中", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, ShareAirActivity.class);
            // The share screen receives the same location and the parsed reading shown here.
            intent.putExtra("urbanManage", urbanManage);
            intent.putExtra("airQualityNowBean", airQualityNowBean);
            startActivity(intent);
        }
    }
}
