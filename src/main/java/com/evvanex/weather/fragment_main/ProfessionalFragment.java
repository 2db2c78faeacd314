/*
 * Shows a detailed forecast page for one location, filled only from values already cached in
 * SharedPreferences: current conditions, today's entry of a stored daily list, and air quality.
 * onAttach takes the location from the fragment arguments. onCreateView binds every widget in
 * initView and then fills them in initDate, which has to run second because it writes into the
 * bound fields. The privacy-consent flag read in initDate gates both the data display and the web
 * pages opened from onClick. Each per-city preference file is named by a prefix plus the location
 * code, so all three sections read data for the same city.
 */
package com.evvanex.weather.fragment_main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.AirQualityCirCular;
import com.evvanex.weather.util.view.AirQualityRctang;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/*
 * 专业预报 模块
 *
 * */

public class ProfessionalFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Location delivered through the fragment arguments; initDate works from the inherited
     * mLocationResult rather than this field.
     */
    LocationResult locationResult;
    private View view;
    /**
     * Consent result stored by initDate and read again by onClick; it is assigned before the view
     * is returned, so it is set before any click on these rows can arrive.
     */
    private Boolean aBoolean;
    private String TAG = "TianQi";

    /**
     * Sun and moon marker images; initDate only ever switches them to VISIBLE, based on the
     * current hour.
     */
    private ImageView weatherIcon,sunMorning,sunAfternoon,sunNight,moonMorning,moonAfternoon,moonNight,yueXiangIcon;
    private TextView located, updateTime, tempNow,weatherText,tempRange,tempBody,rain,wind,windLevel,windSpeed,windDirect,shiDu,qiYa,
            ziWaiXian,nengJianDu,yunLiang,tempLudian,yueXiang,sunRise,sunSet,moonRise,moonSet,airText,airDesc;

    private AirQualityCirCular airCirCular;
    /**
     * One bar view per pollutant, filled at the end of initDate.
     */
    private AirQualityRctang pm25, pm10, o3, co, so2, no2;
    /**
     * Clickable rows; initView makes this fragment their shared click listener.
     */
    private LinearLayout airMore,taiFeng,diZhen,diaoYu,evvaNex;

    /**
     * Needs the fragment to have been created with an arguments Bundle, because getArguments()
     * returning null would make getParcelable throw. The parcelled location is passed to the
     * inherited saveLocationResult before any view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 定位信息回显
        Bundle bundle = getArguments();
        locationResult = bundle.getParcelable("locationResult");
        saveLocationResult(locationResult);

    }

    /**
     * Inflates without attaching to the container, as Fragment requires, then binds and fills the
     * views synchronously, so the returned view already shows cached data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_professional, container, false);
        initView(view);
        initDate();
        return view;
    }

    /**
     * Looks each widget up once and keeps it in a field. initDate relies on all of them being
     * non-null, so an id dropped from the layout would surface there as a NullPointerException.
     */
    private void initView(View v) {
        weatherIcon = v.findViewById(R.id.pro_icon);
        sunMorning = v.findViewById(R.id.pro_sun_morning);
        sunAfternoon = v.findViewById(R.id.pro_sun_noon);
        sunNight = v.findViewById(R.id.pro_sun_night);
        moonMorning = v.findViewById(R.id.pro_moon_morning);
        moonAfternoon = v.findViewById(R.id.pro_moon_noon);
        moonNight = v.findViewById(R.id.pro_moon_night);
        yueXiangIcon = v.findViewById(R.id.pro_yuexiang_icon);
        located = v.findViewById(R.id.pro_addr);
        updateTime = v.findViewById(R.id.pro_time);
        tempNow = v.findViewById(R.id.pro_real_time_temperature);
        weatherText = v.findViewById(R.id.pro_real_time_text);
        tempRange = v.findViewById(R.id.pro_real_time_high_low_temp);
        tempBody = v.findViewById(R.id.pro_real_time_temp_body);
        rain = v.findViewById(R.id.pro_real_time_rain);
        wind = v.findViewById(R.id.pro_real_time_wind);
        windLevel = v.findViewById(R.id.pro_real_time_wind_level);
        windSpeed = v.findViewById(R.id.pro_real_time_wind_speed);
        windDirect = v.findViewById(R.id.pro_real_time_wind_react);
        shiDu = v.findViewById(R.id.pro_real_time_shidu);
        qiYa = v.findViewById(R.id.pro_real_time_qiya);
        ziWaiXian = v.findViewById(R.id.pro_real_time_ziwaixian);
        nengJianDu = v.findViewById(R.id.pro_real_time_look);
        yunLiang = v.findViewById(R.id.pro_real_time_cloud);
        tempLudian = v.findViewById(R.id.pro_real_time_ludian);
        yueXiang = v.findViewById(R.id.pro_yuexiang);
        sunRise = v.findViewById(R.id.pro_sun_rise);
        sunSet = v.findViewById(R.id.pro_sun_set);
        moonRise = v.findViewById(R.id.pro_moon_rise);
        moonSet = v.findViewById(R.id.pro_moon_set);
        airText = v.findViewById(R.id.pro_air_text);
        airDesc = v.findViewById(R.id.pro_air_desc);
        airMore = v.findViewById(R.id.pro_air_more);
        taiFeng = v.findViewById(R.id.pro_more_taifeng);
        diZhen = v.findViewById(R.id.pro_more_dizhen);
        diaoYu = v.findViewById(R.id.pro_more_diaoyu);
        evvaNex = v.findViewById(R.id.pro_more_evvanex);

        // All rows share onClick, which dispatches on the clicked view's id.
        airMore.setOnClickListener(this);
        taiFeng.setOnClickListener(this);
        diZhen.setOnClickListener(this);
        diaoYu.setOnClickListener(this);
        evvaNex.setOnClickListener(this);


        airCirCular = v.findViewById(R.id.pro_air_circular);
        pm25 = v.findViewById(R.id.pro_air_pm25);
        pm10 = v.findViewById(R.id.pro_air_pm10);
        o3 = v.findViewById(R.id.pro_air_o3);
        co = v.findViewById(R.id.pro_air_co);
        so2 = v.findViewById(R.id.pro_air_so2);
        no2 = v.findViewById(R.id.pro_air_no2);


    }

    /**
     * Fills every section from cache only and requests nothing new. The location is resolved first
     * because its code names the three preference files read below.
     */
    private void initDate() {
        aBoolean = UserInfoUtils.isAgreePrivacy(getContext());
        // Without consent the method returns before touching any view, so the page keeps its
        // layout defaults and aBoolean stays false for onClick.
        if (!aBoolean) {
            Toast.makeText(getActivity(), "\u6d4f\u89c8\u6a21\u5f0f\u4e0b\u6570\u636e\u4ec5\u505a\u5c55\u793a", Toast.LENGTH_LONG).show();
            return;
        }
        // Rebuilds the location from the stored copy when the inherited one is unset. Each field
        // has its own default for a missing key, so even a first run yields a complete location,
        // which is then saved again.
        if (mLocationResult==null) {
            //获取保存的定位信息
            SharedPreferences locationSharedPref = mActivity.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            mLocationResult = new LocationResult();
            mLocationResult.setCode(locationSharedPref.getString("code", "101230201"));
            mLocationResult.setProvince(locationSharedPref.getString("province", getResources().getString(R.string.text_0_43)));
            mLocationResult.setCity(locationSharedPref.getString("city", getResources().getString(R.string.text_0_44)));
            mLocationResult.setDistrict(locationSharedPref.getString("district", getResources().getString(R.string.text_0_45)));
            mLocationResult.setStreet(locationSharedPref.getString("street", getResources().getString(R.string.text_0_46)));
            mLocationResult.setLongitude(locationSharedPref.getString("longitude", "118.08"));
            mLocationResult.setLatitude(locationSharedPref.getString("latitude", "24.45"));
            //保存定位到SharedPreferences
            saveLocationResult(mLocationResult);

        }
        // Only the street is shown as the place name.
        located.setText(mLocationResult.getStreet());
        String code = mLocationResult.getCode();

        /*
         * 实况天气
         * */
        final String name_now = "REAL_WEATHER_"+code;
        // MODE_PRIVATE keeps each per-city file private to this app.
        SharedPreferences realWeatherSharedPref = mActivity.getSharedPreferences(name_now,Context.MODE_PRIVATE);

        //获取SharedPreferences的数据
        String now = realWeatherSharedPref.getString("obsTime","");

        // Expects a timestamp of the form date, then 'T', then time. For '…T15:42+08:00' the
        // second part is '15:42+08:00' and substring(0,5) gives '15:42'. An empty or T-less value
        // splits into one element and takes the fallback text. A time part shorter than five
        // characters would throw.
        String[] now_date = now.split("T");
        if (now_date.length==2){
            updateTime.setText("\u5b9e\u51b5\u89c2\u6d4b\u65f6\u95f4\uff1a"+now_date[1].substring(0,5));
        }else {
            updateTime.setText("\u5b9e\u51b5\u89c2\u6d4b\u65f6\u95f4\uff1a5\u5206\u949f\u524d");
        }

        // Every value defaults to an empty string, so a missing key shows only its unit suffix;
        // for example, a missing humidity becomes '%'.
        String icon = realWeatherSharedPref.getString("icon", "");    //图标
        String temp = realWeatherSharedPref.getString("temp", "");    //温度
        String text = realWeatherSharedPref.getString("text","");    //实况文字
        String text2 = realWeatherSharedPref.getString("feelsLike", ""); //体感温度
        String windDir = realWeatherSharedPref.getString("windDir", "");    //风向
        String windScale = realWeatherSharedPref.getString("windScale", "");    //风力等级
        String windSpeedValue = realWeatherSharedPref.getString("windSpeed", "");    //风速 公里/小时
        String wind360 = realWeatherSharedPref.getString("wind360", "");    //风向角度
        String humidity = realWeatherSharedPref.getString("humidity", "");    //相对湿度
        String pressure = realWeatherSharedPref.getString("pressure", "");    //气压
        String uvi = realWeatherSharedPref.getString("", "");    //紫外线
        String cloud = realWeatherSharedPref.getString("cloud", "");    //云量
        String vis = realWeatherSharedPref.getString("vis", "");    //能见度
        String dew = realWeatherSharedPref.getString("dew", "");    //露点温度

        // Raw cached strings go straight into the views with fixed units appended, without
        // parsing, so values appear exactly as stored.
        CommonUtils.setWeatherIcon(weatherIcon,icon);
        tempNow.setText(temp);
        weatherText.setText(text);
        tempBody.setText(text2+"°");
        wind.setText(windDir);
        windLevel.setText(windScale+"级");
        windSpeed.setText(windSpeedValue+"km/h");
        windDirect.setText(wind360);
        shiDu.setText(humidity+"%");
        qiYa.setText(pressure+"hPa");
        // This text is replaced below by today's UV index whenever the daily list is present.
        ziWaiXian.setText(uvi);
        yunLiang.setText(cloud);
        nengJianDu.setText(vis+"km");
        tempLudian.setText(dew);



        /*
         * 15日天气数据 取当天的温度范围、紫外线、降水、日月出落及月相
         * */
        final String name = "WEATHER_15D_"+code;
        SharedPreferences d15SharedPref = mActivity.getSharedPreferences(name,Context.MODE_PRIVATE);

        String dailyBeans = d15SharedPref.getString("dailyBeans","");
        //GSON解析
        Gson gson = new Gson();
        // Gson returns null for an empty string, so when no list is cached the whole daily block
        // is skipped and range, rain, sun and moon views keep their layout text. Only index 0 is
        // read, as today's entry; a stored empty array would make get(0) throw.
        List<WeatherDailyBean.DailyBean> dailyBeanList = gson.fromJson(dailyBeans, new TypeToken<List<WeatherDailyBean.DailyBean>>() {}.getType());
        if (dailyBeanList!=null){
            WeatherDailyBean.DailyBean dailyBean = dailyBeanList.get(0);
            String tempMax = dailyBean.getTempMax();    //最高温
            String tempMin = dailyBean.getTempMin();    //最低温
            tempRange.setText(tempMax+"/"+ tempMin+"°");
            ziWaiXian.setText(dailyBean.getUvIndex());
            rain.setText(dailyBean.getPrecip());
            sunRise.setText(dailyBean.getSunrise());
            sunSet.setText(dailyBean.getSunset());
            moonRise.setText(dailyBean.getMoonRise());
            moonSet.setText(dailyBean.getMoonSet());
            CommonUtils.setWeatherIcon(yueXiangIcon,dailyBean.getMoonPhaseIcon());
            yueXiang.setText(dailyBean.getMoonPhase());

            // 按当前小时显示日、月所在位置
            Date d = new Date();
            // SimpleDateFormat uses the device's default time zone, so the hour is local time in
            // the range 0 to 23.
            SimpleDateFormat sdf5 = new SimpleDateFormat("HH");
            int date = Integer.parseInt(sdf5.format(d));

            // The sun ranges (0–9, 10–14, 15–20) are disjoint, and so are the moon ranges, so at
            // most one sun and one moon marker are switched on. For example, at 13 only
            // sunAfternoon shows; at 22 only moonAfternoon. From 9 to 17 no moon marker shows, and
            // from 21 on no sun marker shows.
            if (date>=0&&date<=9){
                sunMorning.setVisibility(View.VISIBLE);
            }
            if (date>9&&date<=14){
                sunAfternoon.setVisibility(View.VISIBLE);
            }
            if (date>14&&date<=20){
                sunNight.setVisibility(View.VISIBLE);
            }

            // Hours 0–2 and 22–23 both use moonAfternoon.
            if (date>=0&&date<3){
                moonAfternoon.setVisibility(View.VISIBLE);
            }
            if (date>=3&&date<=8){
                moonNight.setVisibility(View.VISIBLE);
            }
            if (date>17&&date<=21){
                moonMorning.setVisibility(View.VISIBLE);
            }
            // 'HH' never yields 24, so this branch covers only 22 and 23.
            if (date>21&&date<=24){
                moonAfternoon.setVisibility(View.VISIBLE);
            }

        }


        /*
         * 空气质量
         * */
        final String name2 = "AIR_QUALITY_"+code;
        SharedPreferences air_quality_sharedPref = mActivity.getSharedPreferences(name2,Context.MODE_PRIVATE);
        //获取SharedPreferences的数据并转换成实体类
        AirQualityNowBean airQualityNowBean = new AirQualityNowBean();
        airQualityNowBean.setAqi(Integer.parseInt(air_quality_sharedPref.getString("aqi", "0")));
        airQualityNowBean.setCategory(air_quality_sharedPref.getString("category", ""));
        airQualityNowBean.setCo(Float.parseFloat(air_quality_sharedPref.getString("co", "0")));
        airQualityNowBean.setLevel(Integer.parseInt(air_quality_sharedPref.getString("level","0")));
        airQualityNowBean.setNo2(Integer.parseInt(air_quality_sharedPref.getString("no2","0")));
        airQualityNowBean.setO3(Integer.parseInt(air_quality_sharedPref.getString("o3","0")));
        airQualityNowBean.setPm10(Integer.parseInt(air_quality_sharedPref.getString("pm10","0")));
        airQualityNowBean.setPm25(Integer.parseInt(air_quality_sharedPref.getString("pm25","0")));
        airQualityNowBean.setPrimary(air_quality_sharedPref.getString("primary", "0"));
        airQualityNowBean.setPubTime(air_quality_sharedPref.getString("pubTime", "0"));
        airQualityNowBean.setSo2(Integer.parseInt(air_quality_sharedPref.getString("so2","0")));

        // Level 0, the default when nothing is cached, and any value outside 1–6 match none of the
        // branches below, leaving airText and airDesc untouched.
        airCirCular.setAirQualityDate(airQualityNowBean);
        int level = airQualityNowBean.getLevel();
        if (level == 1) {
            airText.setText("\u7a7a\u6c14\u8d28\u91cf\u4f18");
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u5f88\u597d\uff0c\u53ef\u4ee5\u5c3d\u60c5\u547c\u5438\u65b0\u9c9c\u7a7a\u6c14\uff01");
        }
        if (level == 2) {
            airText.setText("\u7a7a\u6c14\u8d28\u91cf\u826f\u597d");
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u4e0d\u9519\uff0c\u53ef\u4ee5\u653e\u5fc3\u5916\u51fa\u5662\uff01");
        }
        if (level == 3) {
            airText.setText("\u8f7b\u5ea6\u6c61\u67d3");
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u542b\u6709\u5fae\u91cf\u6c61\u67d3\u7269\uff0c\u654f\u611f\u4f53\u8d28\u7684\u670b\u53cb\u8981\u51cf\u5c11\u5916\u51fa\uff0c\u6ce8\u610f\u9632\u62a4\uff01");
        }
        if (level == 4) {
            airText.setText("\u4e2d\u5ea6\u6c61\u67d3");
            // Levels 4 to 6 insert the primary pollutant into the description; levels 1 to 3 use
            // fixed text.
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u4e3b\u8981\u6c61\u67d3\u7269\u4e3a" + airQualityNowBean.getPrimary() + "\uff0c\u654f\u611f\u4f53\u8d28\u7684\u670b\u53cb\u8981\u51cf\u5c11\u5916\u51fa\uff0c\u6ce8\u610f\u9632\u62a4\uff01");
        }
        if (level == 5) {
            airText.setText("\u91cd\u5ea6\u6c61\u67d3");
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u4e3b\u8981\u6c61\u67d3\u7269\u4e3a" + airQualityNowBean.getPrimary() + "\uff0c\u8bf7\u5c3d\u91cf\u51cf\u5c11\u5916\u51fa\uff0c\u6ce8\u610f\u9632\u62a4\uff01");
        }
        if (level == 6) {
            airText.setText("\u4e25\u91cd\u6c61\u67d3");
            airDesc.setText("\u5f53\u524d\u7a7a\u6c14\u4e3b\u8981\u6c61\u67d3\u7269\u4e3a" + airQualityNowBean.getPrimary() + "\uff0c\u8bf7\u5c3d\u91cf\u51cf\u5c11\u5916\u51fa\uff0c\u6ce8\u610f\u9632\u62a4\uff01");
        }

        // Each bar gets a fixed index from 1 to 6, its value as text and a label; CO prints as a
        // float, such as '0.6'.
        pm25.setAirDate(1, String.valueOf(airQualityNowBean.getPm25()),"PM2.5");
        pm10.setAirDate(2,String.valueOf(airQualityNowBean.getPm10()),"PM10");
        o3.setAirDate(3,String.valueOf(airQualityNowBean.getO3()),"O3");
        co.setAirDate(4,String.valueOf(airQualityNowBean.getCo()),"CO");
        so2.setAirDate(5,String.valueOf(airQualityNowBean.getSo2()),"SO2");
        no2.setAirDate(6,String.valueOf(airQualityNowBean.getNo2()),"NO2");

    }

    /**
     * Each of the four info rows opens WebViewActivity with 'title' and 'url' extras, but only
     * when consent was recorded in initDate; otherwise a short toast is shown and no activity
     * starts.
     */
    @Override
    public void onClick(View v) {
        // Switching on resource ids needs them to be compile-time constants, as R fields are in an
        // application module.
        switch (v.getId()){
            case R.id.pro_more_taifeng:         //台风
                if (!aBoolean) {
                    Toast.makeText(getActivity(), "\u6d4f\u89c8\u6a21\u5f0f\u6682\u4e0d\u652f\u6301\u67e5\u770b\u53f0\u98ce\u9884\u62a5", Toast.LENGTH_SHORT).show();
                }else {
                    // The page address and its title travel only as intent extras; nothing is
                    // returned to this fragment.
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title","\u53f0\u98ce\u9884\u62a5");
                    intent.putExtra("url","http://tianqi-app.2345.com/h5/typhoon/index/#/");
                    startActivity(intent);
                }
                break;
            case R.id.pro_more_dizhen:         //地震
                if (!aBoolean) {
                    Toast.makeText(getActivity(), "\u6d4f\u89c8\u6a21\u5f0f\u6682\u4e0d\u652f\u6301\u67e5\u770b\u5730\u9707\u9884\u8b66", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title","\u5730\u9707\u9884\u8b66");
                    intent.putExtra("url","https://tianqi-app.2345.com/h5/gold/earthquake.html");
                    startActivity(intent);
                }
                break;
            case R.id.pro_more_diaoyu:         //钓鱼
                if (!aBoolean) {
                    Toast.makeText(getActivity(), "\u6d4f\u89c8\u6a21\u5f0f\u6682\u4e0d\u652f\u6301\u67e5\u770b\u9493\u9c7c\u5929\u6c14", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title","\u9493\u9c7c\u5929\u6c14");
                    intent.putExtra("url","http://weatheroperating.nineton.cn/operate/fishing/#/");
                    startActivity(intent);
                }
                break;
            case R.id.pro_more_evvanex:         //潮汐
                if (!aBoolean) {
                    Toast.makeText(getActivity(), "\u6d4f\u89c8\u6a21\u5f0f\u6682\u4e0d\u652f\u6301\u67e5\u770b\u6f6e\u6c50\u9884\u62a5", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title","\u6f6e\u6c50\u9884\u62a5");
                    intent.putExtra("url","https://www.eisk.cn/");
                    startActivity(intent);
                }
                break;
        }
    }
}
