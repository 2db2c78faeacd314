package com.evvanex.weather.fragment_item;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.AirQualityActivity;
import com.evvanex.weather.activity.DailyWeatherActivity;
import com.evvanex.weather.activity.DisasterWarningActivity;
import com.evvanex.weather.activity.RealTimeActivity;
import com.evvanex.weather.activity.Summary30DayActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.activity.life.LifeAirConditionActivity;
import com.evvanex.weather.activity.life.LifeCarWashActivity;
import com.evvanex.weather.activity.life.LifeClothesActivity;
import com.evvanex.weather.activity.life.LifeColdActivity;
import com.evvanex.weather.activity.life.LifeFishingActivity;
import com.evvanex.weather.activity.life.LifeMakeupActivity;
import com.evvanex.weather.activity.life.LifeSportActivity;
import com.evvanex.weather.activity.life.LifeSunglassesActivity;
import com.evvanex.weather.activity.life.LifeSunscreenActivity;
import com.evvanex.weather.activity.life.LifeTrafficActivity;
import com.evvanex.weather.activity.life.LifeTravelActivity;
import com.evvanex.weather.activity.life.LifeUltravioletActivity;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.util.DateUtils;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home weather screen. It keeps the latest fetched beans in fields and forwards them as extras to
 * the detail screens. Every detail screen opens only once the data it needs has arrived, so a tap
 * before loading finishes does nothing.
 */
public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        SlideListenerScrollview.OnScrollListener {
    MenuInfo menuInfo;

    private View view;
    private int maxTemp, minTemp;
    private Context mContext;

    private WeatherNowBean nowBean;
    private LinearLayout disaster_warning_layout;
    private TextView ziWaiXian;
    private AirQualityNowBean airQualityNowBean;
    private ArrayList<Weather15dBean> weather15dayList;
    private ArrayList<Minutely2hBean> minutely2hBeans;
    private ArrayList<Weather24hBean> weather24hourList;
    private ArrayList<DayIndicesBean> indicesBeans;
    private ArrayList<WarningBeanBase> warningBeanBaseList;
    private String summary;
    private LottieAnimationView background;
    private VerticalMarqueeLayout marqueeRoot;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //AQI空气质量指数
            case R.id.air_quality_layout:
            case R.id.home_air_5d_forecast://5天空气预报
                Map<String, Object> map = new HashMap<>();
                map.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_home_air", map);
                // The analytics event is sent before the data check, so the click is counted even
                // when navigation is skipped because the data has not loaded.
                if (mUrbanManage != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, AirQualityActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("longitude", mUrbanManage.getLongitude());
                    intent.putExtra("latitude", mUrbanManage.getLatitude());
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //今天天气详情
            case R.id.home_today_forecast_layout:
                // Tapping the today card passes index 0 and the tomorrow card passes index 1. The
                // same lists go with both, so the daily screen picks the day by index.
                if (mUrbanManage != null && weather15dayList != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, DailyWeatherActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //明天天气详情
            case R.id.home_tomarrow_forecast_layout:
                if (mUrbanManage != null && weather15dayList != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, DailyWeatherActivity.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //当日天气实况进去短期天气
            case R.id.home_temp_layout:
                // The real-time screen receives the most data of any screen here. Every field it
                // reads must be non-null, or the tap is ignored.
                if (mUrbanManage != null && nowBean != null && ziWaiXian != null && weather15dayList != null
                        && minutely2hBeans != null && airQualityNowBean != null && weather24hourList != null && indicesBeans != null) {
                    Intent intent = new Intent(mContext, RealTimeActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("now_weather", nowBean);
                    // The ultraviolet text is taken from the label already on screen, not from a
                    // bean. The detail screen therefore shows whatever that label currently
                    // displays.
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    // Only null is checked for weather15dayList; it must hold at least one entry
                    // by this point, because index 0 is passed on as today's forecast.
                    intent.putExtra("todayBean", weather15dayList.get(0));
                    intent.putExtra("summary", summary);
                    intent.putParcelableArrayListExtra("minutely2hBeans", minutely2hBeans);
                    intent.putExtra("airQualityNowBean", airQualityNowBean);
                    intent.putExtra("maxTemp", maxTemp);
                    intent.putExtra("minTemp", minTemp);
                    intent.putParcelableArrayListExtra("weather24hourList", weather24hourList);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    startActivity(intent);
                }
                break;

            //熊猫界面
            case R.id.home_panda_layout:
                // menuInfo is not null-checked. It must be assigned before this view can be
                // clicked.
                menuInfo.updateMenu(2);
                break;

            //灾害预警
            case R.id.disaster_warning_layout:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_home_warn", map2);
                // The marquee index is read before the null check so the warning screen opens on
                // the warning the marquee is showing at the moment of the tap.
                int curIndex = marqueeRoot.getCurIndex();
                if (mUrbanManage != null && warningBeanBaseList != null) {
                    Intent intent = new Intent(mContext, DisasterWarningActivity.class);
                    intent.putExtra("longitude", mUrbanManage.getLongitude());
                    intent.putExtra("latitude", mUrbanManage.getLatitude());
                    intent.putExtra("index", curIndex);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("warningBeanBaseList", warningBeanBaseList);
                    startActivity(intent);
                }
                break;

            //15天详细预报
            case R.id.home_weather_15d_forecast_detail:
                if (mUrbanManage != null && weather15dayList != null) {
                    Intent intent = new Intent(mContext, Summary30DayActivity.class);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putParcelableArrayListExtra("weather15dayList", weather15dayList);
                    startActivity(intent);
                }
                break;

            //衣食住行用药旅游等
            case R.id.home_life_layout_diaoyu:
                // All life-index screens receive the same four extras under the same keys. A new
                // entry added here must supply all four to keep its receiver consistent.
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeFishingActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_taiyangjing:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSunglassesActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_jiaotong:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeTrafficActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_fangsai:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSunscreenActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_lvyou:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeTravelActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_ganmao:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeColdActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            // Two different views open the same clothes screen.
            case R.id.home_life_layout_chuanyi_1:
            case R.id.home_life_layout_chuanyi:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeClothesActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_kongtiao:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeAirConditionActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_xiche:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeCarWashActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_yundong:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeSportActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_ziwaixian:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeUltravioletActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            case R.id.home_life_layout_huazhuang:
                if (mUrbanManage != null && indicesBeans != null && nowBean != null && ziWaiXian != null) {
                    Intent intent = new Intent(mContext, LifeMakeupActivity.class);
                    intent.putParcelableArrayListExtra("indicesBeans", indicesBeans);
                    intent.putExtra("urbanManage", mUrbanManage);
                    intent.putExtra("nowBean", nowBean);
                    intent.putExtra("ziWaiXian", ziWaiXian.getText());
                    startActivity(intent);
                }
                break;

            //广告
            case R.id.home_ad_position_1:
                Map<String, Object> map3 = new HashMap<>();
                map3.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_1", map3);
                // This case declares `intent`, and the ad and radar cases below reuse it, because
                // every case of a switch shares one scope. If this declaration is removed or moved
                // below them, those cases stop compiling.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_58));
                intent.putExtra("url", "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_aladin_banner");
                startActivity(intent);
                break;

            case R.id.home_ad_position_2:
                Map<String, Object> map4 = new HashMap<>();
                map4.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_2", map4);
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_59));
                intent.putExtra("url", "https://s.weibo.com/top/summary");
                startActivity(intent);
                break;

            case R.id.home_ad_position_3:
                Map<String, Object> map5 = new HashMap<>();
                map5.put("position", "WeatherFragment");
                MobclickAgent.onEventObject(mContext, "click_ad_3", map5);
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.text_0_60));
                intent.putExtra("url", "https://top.baidu.com/board?platform=wise&tab=realtime&sa=fyb_search_kingkong_realtime_50669");
                startActivity(intent);
                break;

            case R.id.pic_home_laida:
                if (mUrbanManage != null) {
                    String latitude = mUrbanManage.getLatitude();
                    String longitude = mUrbanManage.getLongitude();
                    intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "分钟级降水图");
                    // The fragment after '#' is longitude first, then latitude, which is the
                    // reverse of the getter order above.
                    intent.putExtra("url", "https://caiyunapp.com/wx_share/#" + longitude + "," + latitude);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 根据用户手机时间和天气状况来显示背景
     */
    private void setUi(int oreo) { //type（当天预测参数）
        boolean day;
        int i = DateUtils.timeInDay();
        // Only the values 5 and 1 from timeInDay count as night; every other value counts as day.
        if (i == 5 || i == 1) {
            day = false;
        } else {
            day = true;
        }

        if (day && oreo == 1) {
            //晴天时的背景是 动画
            background.setImageAssetsFolder("bg_day/");
            background.setAnimation("bg_day.json");
            // RESTART with INFINITE makes the background loop forever, starting each pass from the
            // first frame.
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        // The cloudy animation is the same asset for day and night. The two branches differ only
        // in the condition.
        if (day && oreo == 2) {
            //多云时的背景
            background.setImageAssetsFolder("bg_cloudy/");
            background.setAnimation("bg_cloudy.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        if (!day && oreo == 1) {
            //晴天时的背景是 动画
            background.setImageAssetsFolder("bg_night/");
            background.setAnimation("bg_night.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }

        if (!day && oreo == 2) {
            //多云时的背景
            background.setImageAssetsFolder("bg_cloudy/");
            background.setAnimation("bg_cloudy.json");
            background.setRepeatMode(LottieDrawable.RESTART);
            background.setRepeatCount(LottieDrawable.INFINITE);
            background.playAnimation();
        }
    }

    /**
     * Builds one marquee row per warning. With no warnings it returns a single placeholder row
     * instead, so the marquee always gets at least one view.
     */
    private List<View> inflateView(LayoutInflater inflater, VerticalMarqueeLayout marqueeRoot, ArrayList<WarningBeanBase> warningBeanBaseList) {
        // A null inflater falls back to one built from mContext, so callers may pass null.
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        // A null list is treated as empty and takes the placeholder path below.
        if (warningBeanBaseList == null) {
            warningBeanBaseList = new ArrayList<>();
        }

        List<View> ret = new ArrayList<>();
        if (warningBeanBaseList.size() > 0) {
            for (int i = 0; i < warningBeanBaseList.size(); i++) {
                // attachToRoot is false, so the rows are returned unattached and the caller
                // decides how to add them to the marquee.
                View view = inflater.inflate(R.layout.item_marquee, marqueeRoot, false);
                ImageView disaster_warning_ic = (ImageView) view.findViewById(R.id.disaster_warning_ic);
                TextView disaster_warning = (TextView) view.findViewById(R.id.disaster_warning);
                TextView disaster_warning_desc = (TextView) view.findViewById(R.id.disaster_warning_desc);

                WarningBeanBase warningBeanBase = warningBeanBaseList.get(i);
                // getType() must not be null, since equals is called on it. Type "1001" and type
                // "1006" each have their own icon set; every other type uses the generic danger
                // icons.
                if (warningBeanBase.getType().equals("1001")) {
                    // The level string is matched against exactly five values. Any other level
                    // leaves the icon the layout provides by default.
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_taifeng_red);
                            break;
                    }
                } else if (warningBeanBase.getType().equals("1006")) {
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_dafeng_red);
                            break;
                    }
                } else {
                    switch (warningBeanBase.getLevel()) {
                        case "白色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_white);
                            break;
                        case "蓝色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_blue);
                            break;
                        case "黄色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_yellow);
                            break;
                        case "橙色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_orange);
                            break;
                        case "红色":
                            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_red);
                            break;
                    }
                }
                disaster_warning.setText(warningBeanBase.getTypeName());
                // The description is the level text followed by a fixed suffix, so the level
                // string is shown exactly as received.
                disaster_warning_desc.setText(warningBeanBase.getLevel() + "预警");
                ret.add(view);
            }

        } else {
            View view = inflater.inflate(R.layout.item_marquee, marqueeRoot, false);
            ImageView disaster_warning_ic = (ImageView) view.findViewById(R.id.disaster_warning_ic);
            TextView disaster_warning = (TextView) view.findViewById(R.id.disaster_warning);
            TextView disaster_warning_desc = (TextView) view.findViewById(R.id.disaster_warning_desc);
            disaster_warning_ic.setImageResource(R.mipmap.ic_home_danger_white);
            disaster_warning.setText(getResources().getString(R.string.text_1_44));
            disaster_warning_desc.setText(getResources().getString(R.string.text_1_45));
            ret.add(view);
            // INVISIBLE hides the warning strip but keeps its space in the layout, so the content
            // below does not shift. The placeholder row is still returned and added.
            disaster_warning_layout.setVisibility(View.INVISIBLE);
        }
        return ret;
    }
}
