package com.evvanex.weather.fragment_item;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.view.QWeather;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows the weather for the city in mUrbanManage. Each data set is cached in its own
 * SharedPreferences file, named by a prefix plus the city code, and is refreshed only after its
 * own interval has passed. Results reach the UI as Handler messages, told apart by message.what.
 */
public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    private Context mContext;
    private AutoSwipeRefreshLayout swipeLayout;
    private WeatherNowBean nowBean;
    private AirQualityNowBean airQualityNowBean;
    private ArrayList<WarningBeanBase> warningBeanBaseList;
    private ArrayList<Weather15dBean> weather15dayList;
    private ArrayList<Weather24hBean>  weather24hourList;
    private ArrayList<Minutely2hBean> minutely2hBeans;
    private ArrayList<DayIndicesBean> indicesBeans;
    private String summary;
    /**
     * Largest per-minute precipitation seen in the last minutely pass. It must start at 0 before
     * each pass, or a value from an earlier city or an earlier refresh would win the comparison.
     */
    private float rain_max = 0f;
    /**
     * Time of rain_max as "HH:mm". It is only written when a reading reaches rain_max, so it keeps
     * the old value if no reading is parsed.
     */
    private String maxRainTime;

    /**
     * The day counters below are recomputed from the 15-day list on every load. Each loading path
     * resets them to 0 first, so they never add up across refreshes.
     */
    private int hotDay;
    private int coldDay;
    private int coolingDay;
    private int hottingDay;
    /**
     * Integer average of the daily maximum temperatures. The sum is always divided by 15, whatever
     * the list length.
     */
    private int averageTemp;
    private int rainDay;

    /**
     * Receives the "done" messages from the worker threads and SDK callbacks. The codes sent here
     * are 2, 3, 4, 6, 7, 10, 13, 14, 18 and 19.
     */
    private Handler handler;

    //获取天气相关信息
    private void getWeatherInfo() {
        //获取最新天气情况

        //获取实时天气
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network requests are made only after the user has agreed to the privacy terms.
                // Without that agreement, an expired cache simply produces no message.
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                // The cache file is per city, so switching cities never shows another city's
                // cached values.
                String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWeatherNow(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                new QWeather.OnResultWeatherNowListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        Log.i("TianQi", "getWeather onError: " + throwable);
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                                        // The SDK can call onSuccess with a non-OK code, so the
                                        // code must be checked before the payload is read.
                                        if (Code.OK == weatherBean.getCode()) {
                                            com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();

                                            nowBean = new WeatherNowBean();
                                            nowBean.setObsTime(now.getObsTime());
                                            nowBean.setFeelsLike(now.getFeelsLike());
                                            // A missing temperature falls back to "16" both on
                                            // screen and in the cache, so that the two stay the
                                            // same.
                                            if (now.getTemp() != null) {
                                                nowBean.setTemp(now.getTemp());
                                            } else {
                                                nowBean.setTemp("16");
                                            }
                                            nowBean.setIcon(now.getIcon());
                                            nowBean.setText(now.getText());
                                            nowBean.setWind360(now.getWind360());
                                            nowBean.setWindDir(now.getWindDir());
                                            nowBean.setWindScale(now.getWindScale());
                                            nowBean.setWindSpeed(now.getWindSpeed());
                                            nowBean.setHumidity(now.getHumidity());
                                            nowBean.setPrecip(now.getPrecip());
                                            nowBean.setPressure(now.getPressure());
                                            nowBean.setVis(now.getVis());
                                            nowBean.setCloud(now.getCloud());
                                            nowBean.setDew(now.getDew());

                                            //存入缓存
                                            String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            // The request time is stored with the data, and the
                                            // freshness check reads it back. Writing it in the
                                            // same commit keeps the timestamp and the values
                                            // together.
                                            editor.putLong("last_request_time", new Date().getTime());
                                            editor.putString("obsTime", now.getObsTime());
                                            editor.putString("feelsLike", now.getFeelsLike());
                                            if (now.getTemp() != null) {
                                                editor.putString("temp", now.getTemp());
                                            } else {
                                                editor.putString("temp", "16");
                                            }

                                            editor.putString("icon", now.getIcon());
                                            editor.putString("text", now.getText());
                                            editor.putString("wind360", now.getWind360());
                                            editor.putString("windDir", now.getWindDir());
                                            editor.putString("windScale", now.getWindScale());
                                            editor.putString("windSpeed", now.getWindSpeed());
                                            editor.putString("humidity", now.getHumidity());
                                            editor.putString("precip", now.getPrecip());
                                            editor.putString("pressure", now.getPressure());
                                            editor.putString("vis", now.getVis());
                                            editor.putString("cloud", now.getCloud());
                                            editor.putString("dew", now.getDew());

                                            // commit() writes synchronously, so the cache is on
                                            // disk before the UI is told to refresh.
                                            editor.commit();


                                            //获取最新实时天气
                                            Message message = new Message();
                                            // Code 10 means the current weather is ready in
                                            // nowBean.
                                            message.what = 10;//实况天气更新完成
                                            handler.sendMessage(message);

                                        } else {
                                            weatherBean.getCode();
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    // The default of 0 makes a file that has never been written look infinitely
                    // old, so the first load always fetches from the network.
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 10 * 60 * 1000 = 600000 ms, which is 10 minutes. The elapsed time must be at
                    // least this long before a new request is made.
                    if (currentTimestamp - lastRequestTime >= 10 * 60 * 1000) {// 如果距离上次请求已经超过了10分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getWeatherNow(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                    new QWeather.OnResultWeatherNowListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            Log.i("TianQi", "getWeather onError: " + throwable);
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(com.qweather.sdk.bean.weather.WeatherNowBean weatherBean) {
                                            if (Code.OK == weatherBean.getCode()) {
                                                com.qweather.sdk.bean.weather.WeatherNowBean.NowBaseBean now = weatherBean.getNow();

                                                nowBean = new WeatherNowBean();
                                                nowBean.setObsTime(now.getObsTime());
                                                nowBean.setFeelsLike(now.getFeelsLike());
                                                if (now.getTemp() != null) {
                                                    nowBean.setTemp(now.getTemp());
                                                } else {
                                                    nowBean.setTemp("16");
                                                }
                                                nowBean.setIcon(now.getIcon());
                                                nowBean.setText(now.getText());
                                                nowBean.setWind360(now.getWind360());
                                                nowBean.setWindDir(now.getWindDir());
                                                nowBean.setWindScale(now.getWindScale());
                                                nowBean.setWindSpeed(now.getWindSpeed());
                                                nowBean.setHumidity(now.getHumidity());
                                                nowBean.setPrecip(now.getPrecip());
                                                nowBean.setPressure(now.getPressure());
                                                nowBean.setVis(now.getVis());
                                                nowBean.setCloud(now.getCloud());
                                                nowBean.setDew(now.getDew());

                                                //存入缓存
                                                String prefs_name = "REAL_WEATHER_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());
                                                editor.putString("obsTime", now.getObsTime());
                                                editor.putString("feelsLike", now.getFeelsLike());
                                                if (now.getTemp() != null) {
                                                    editor.putString("temp", now.getTemp());
                                                } else {
                                                    editor.putString("temp", "16");
                                                }

                                                editor.putString("icon", now.getIcon());
                                                editor.putString("text", now.getText());
                                                editor.putString("wind360", now.getWind360());
                                                editor.putString("windDir", now.getWindDir());
                                                editor.putString("windScale", now.getWindScale());
                                                editor.putString("windSpeed", now.getWindSpeed());
                                                editor.putString("humidity", now.getHumidity());
                                                editor.putString("precip", now.getPrecip());
                                                editor.putString("pressure", now.getPressure());
                                                editor.putString("vis", now.getVis());
                                                editor.putString("cloud", now.getCloud());
                                                editor.putString("dew", now.getDew());

                                                editor.commit();


                                                //获取最新实时天气
                                                Message message = new Message();
                                                message.what = 10;//实况天气更新完成
                                                handler.sendMessage(message);

                                            } else {
                                                weatherBean.getCode();
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }
                    } else {//未超过10分钟
                        //获取保存的实时天气
                        nowBean = new WeatherNowBean();
                        nowBean.setObsTime(prefs_now.getString("obsTime", ""));
                        nowBean.setFeelsLike(prefs_now.getString("feelsLike", "16"));
                        nowBean.setTemp(prefs_now.getString("temp", "16"));
                        nowBean.setIcon(prefs_now.getString("icon", "100"));
                        nowBean.setText(prefs_now.getString("text", "多云"));
                        nowBean.setWind360(prefs_now.getString("wind360", ""));
                        nowBean.setWindDir(prefs_now.getString("windDir", ""));
                        nowBean.setWindScale(prefs_now.getString("windScale", ""));
                        nowBean.setWindSpeed(prefs_now.getString("windSpeed", ""));
                        nowBean.setHumidity(prefs_now.getString("humidity", ""));
                        nowBean.setPrecip(prefs_now.getString("precip", ""));
                        nowBean.setPressure(prefs_now.getString("pressure", ""));
                        nowBean.setVis(prefs_now.getString("vis", ""));
                        nowBean.setCloud(prefs_now.getString("cloud", ""));
                        nowBean.setDew(prefs_now.getString("dew", ""));

                        Message message = new Message();
                        message.what = 10;//实况天气更新完成
                        handler.sendMessage(message);

                    }
                }
            }
        }).start();

        //获取最新空气质量

        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getAirNow(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(), Lang.ZH_HANS
                                , new QWeather.OnResultAirNowListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(AirNowBean airNowBean) {
                                        if (Code.OK == airNowBean.getCode()) {
                                            AirNowBean.NowBean now = airNowBean.getNow();

                                            String category = now.getCategory();

                                            airQualityNowBean = new AirQualityNowBean();

                                            airQualityNowBean.setPubTime(now.getPubTime());//空气指数发布时间
                                            // Integer.parseInt throws NumberFormatException on a
                                            // non-numeric field. Only O3 below has a fallback.
                                            airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));//实时空气质量指数
                                            airQualityNowBean.setPrimary(now.getPrimary());
                                            airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                                            airQualityNowBean.setCategory(now.getCategory());
                                            airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                                            airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                                            airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                                            airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                                            airQualityNowBean.setCo(Float.parseFloat(now.getCo()));

                                            // A missing or non-numeric O3 value is shown as 0
                                            // instead of failing the whole air update.
                                            try {
                                                airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                                            } catch (Exception e) {
                                                airQualityNowBean.setO3(0);
                                            }

                                            //缓存空气好坏
                                            SharedPreferences.Editor editor_air = mContext
                                                    .getSharedPreferences("WEATHER_NOW"
                                                            , Context.MODE_PRIVATE)
                                                    .edit();
                                            editor_air.putString("now_air", category);
                                            editor_air.putString("now_air_level", now.getLevel());
                                            editor_air.commit();


                                            //存入缓存
                                            String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            editor.putString("pubTime", now.getPubTime());
                                            editor.putString("aqi", now.getAqi());
                                            editor.putString("primary", now.getPrimary());
                                            editor.putString("level", now.getLevel());
                                            editor.putString("category", now.getCategory());
                                            editor.putString("pm10", now.getPm10());
                                            editor.putString("pm25", now.getPm2p5());
                                            editor.putString("no2", now.getNo2());
                                            editor.putString("so2", now.getSo2());
                                            editor.putString("co", now.getCo());
                                            // putString does not parse the value, so this catch
                                            // only guards the call itself. The raw string is
                                            // stored as is.
                                            try {
                                                editor.putString("o3", now.getO3());
                                            } catch (Exception e) {
                                                editor.putString("o3", "0");
                                            }
                                            editor.commit();


                                            //获取最新实时空气质量
                                            Message message = new Message();
                                            // Code 6 means airQualityNowBean is ready.
                                            message.what = 6;//实时空气质量
                                            handler.sendMessage(message);
                                        } else {
                                            Code reason = airNowBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 30 * 60 * 1000 = 1800000 ms, which is 30 minutes, for air quality.
                    if (currentTimestamp - lastRequestTime >= 30 * 60 * 1000
                    ) {
                        // 如果距离上次请求已经超过了30分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getAirNow(mContext,
                                    mUrbanManage.getLongitude() +"," + mUrbanManage.getLatitude(), Lang.ZH_HANS
                                    , new QWeather.OnResultAirNowListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(AirNowBean airNowBean) {
                                            if (Code.OK == airNowBean.getCode()) {
                                                AirNowBean.NowBean now = airNowBean.getNow();

                                                String category = now.getCategory();

                                                airQualityNowBean = new AirQualityNowBean();

                                                airQualityNowBean.setPubTime(now.getPubTime());//空气指数发布时间
                                                airQualityNowBean.setAqi(Integer.parseInt(now.getAqi()));//实时空气质量指数
                                                airQualityNowBean.setPrimary(now.getPrimary());
                                                airQualityNowBean.setLevel(Integer.parseInt(now.getLevel()));
                                                airQualityNowBean.setCategory(now.getCategory());
                                                airQualityNowBean.setPm10(Integer.parseInt(now.getPm10()));
                                                airQualityNowBean.setPm25(Integer.parseInt(now.getPm2p5()));
                                                airQualityNowBean.setNo2(Integer.parseInt(now.getNo2()));
                                                airQualityNowBean.setSo2(Integer.parseInt(now.getSo2()));
                                                airQualityNowBean.setCo(Float.parseFloat(now.getCo()));

                                                try {
                                                    airQualityNowBean.setO3(Integer.parseInt(now.getO3()));
                                                } catch (Exception e) {
                                                    airQualityNowBean.setO3(0);
                                                }

                                                //缓存空气好坏
                                                SharedPreferences.Editor editor_air = mContext
                                                        .getSharedPreferences("WEATHER_NOW"
                                                                , Context.MODE_PRIVATE)
                                                        .edit();
                                                editor_air.putString("now_air", category);
                                                editor_air.putString("now_air_level", now.getLevel());
                                                editor_air.commit();


                                                //存入缓存
                                                String prefs_name = "AIR_QUALITY_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                editor.putString("pubTime", now.getPubTime());
                                                editor.putString("aqi", now.getAqi());
                                                editor.putString("primary", now.getPrimary());
                                                editor.putString("level", now.getLevel());
                                                editor.putString("category", now.getCategory());
                                                editor.putString("pm10", now.getPm10());
                                                editor.putString("pm25", now.getPm2p5());
                                                editor.putString("no2", now.getNo2());
                                                editor.putString("so2", now.getSo2());
                                                editor.putString("co", now.getCo());
                                                try {
                                                    editor.putString("o3", now.getO3());
                                                } catch (Exception e) {
                                                    editor.putString("o3", "0");
                                                }
                                                editor.commit();


                                                //获取最新实时空气质量
                                                Message message = new Message();
                                                message.what = 6;//实时空气质量
                                                handler.sendMessage(message);
                                            } else {
                                                Code reason = airNowBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }
                    } else {
                        // 未超过30分钟
                        //获取保存的实时空气质量
                        airQualityNowBean = new AirQualityNowBean();

                        airQualityNowBean.setPubTime(prefs_now.getString("pubTime", ""));//空气指数发布时间
                        // Cached values are parsed again here, so the stored strings must stay
                        // numeric. The fallbacks only cover keys that are missing.
                        airQualityNowBean.setAqi(Integer.parseInt(prefs_now.getString("aqi", "")));//实时空气质量指数
                        airQualityNowBean.setPrimary(prefs_now.getString("primary", ""));
                        airQualityNowBean.setLevel(Integer.parseInt(prefs_now.getString("level", "1")));
                        airQualityNowBean.setCategory(prefs_now.getString("category", ""));
                        airQualityNowBean.setPm10(Integer.parseInt(prefs_now.getString("pm10", "0")));
                        airQualityNowBean.setPm25(Integer.parseInt(prefs_now.getString("pm25", "0")));
                        airQualityNowBean.setNo2(Integer.parseInt(prefs_now.getString("no2", "0")));
                        airQualityNowBean.setSo2(Integer.parseInt(prefs_now.getString("so2", "0")));
                        airQualityNowBean.setCo(Float.parseFloat(prefs_now.getString("co", "0")));
                        try {
                            airQualityNowBean.setO3(Integer.parseInt(prefs_now.getString("o3", "0")));
                        } catch (Exception e) {
                            airQualityNowBean.setO3(0);
                        }

                        Message message = new Message();
                        message.what = 6;//实时空气质量
                        handler.sendMessage(message);

                    }

                }
            }
        }).start();


        //获取气象灾害预警
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWarning(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWarningListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WarningBean warningBean) {
                                        if (Code.OK == warningBean.getCode()) {
                                            List<WarningBean.WarningBeanBase> warningList = warningBean.getWarningList();
                                            // An empty warning list is a valid OK response. It
                                            // sends 18 instead of 19, and the empty list is still
                                            // cached.
                                            int num = warningList.size();

                                            if (num <= 0) {
                                                Message message = new Message();
                                                message.what = 18;//气象灾害预警无数据
                                                handler.sendMessage(message);
                                            } else {//有气象灾害

                                                // A new list is built and then assigned, replacing
                                                // the previous warnings instead of adding to them.
                                                if (warningBeanBaseList != null) {
                                                    warningBeanBaseList = null;
                                                }
                                                warningBeanBaseList = new ArrayList<>();
                                                for (int i = 0; i < num; i++) {
                                                    WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                                    WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                                    warningBeanBase2.setId(warningBeanBase.getId());
                                                    warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                                    warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                                    // Sender and related are only copied when present,
                                                    // so these fields keep the defaults of the target
                                                    // bean.
                                                    if (warningBeanBase.getSender() != null) {
                                                        warningBeanBase2.setSender(warningBeanBase.getSender());
                                                    }
                                                    warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                                    warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                                    warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                                    warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                                    warningBeanBase2.setType(warningBeanBase.getType());
                                                    warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                                    warningBeanBase2.setText(warningBeanBase.getText());
                                                    if (warningBeanBase.getRelated() != null) {
                                                        warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                                    }

                                                    warningBeanBaseList.add(warningBeanBase2);
                                                }

                                                Message message = new Message();
                                                message.what = 19;//气象灾害预警有数据
                                                handler.sendMessage(message);
                                            }


                                            //存入缓存
                                            String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // The raw SDK list is stored, not the mapped list. The
                                            // cached path below maps it again in the same way.
                                            String warningList_json = gson.toJson(warningList);

                                            editor.putString("warningList", warningList_json);
                                            editor.commit();


                                        } else {
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 5 * 60 * 1000 = 300000 ms, which is 5 minutes. Warnings have the shortest
                    // interval after minutely rain.
                    if (currentTimestamp - lastRequestTime >= 5 * 60 * 1000) {
                        // 如果距离上次请求已经超过了5分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getWarning(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWarningListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WarningBean warningBean) {
                                            if (Code.OK == warningBean.getCode()) {
                                                List<WarningBean.WarningBeanBase> warningList = warningBean.getWarningList();
                                                int num = warningList.size();

                                                if (num <= 0) {
                                                    Message message = new Message();
                                                    message.what = 18;//气象灾害预警无数据
                                                    handler.sendMessage(message);

                                                } else {//有气象灾害

                                                    if (warningBeanBaseList != null) {
                                                        warningBeanBaseList = null;
                                                    }
                                                    warningBeanBaseList = new ArrayList<>();
                                                    for (int i = 0; i < num; i++) {
                                                        WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                                        WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                                        warningBeanBase2.setId(warningBeanBase.getId());
                                                        warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                                        warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                                        if (warningBeanBase.getSender() != null) {
                                                            warningBeanBase2.setSender(warningBeanBase.getSender());
                                                        }
                                                        warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                                        warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                                        warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                                        warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                                        warningBeanBase2.setType(warningBeanBase.getType());
                                                        warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                                        warningBeanBase2.setText(warningBeanBase.getText());
                                                        if (warningBeanBase.getRelated() != null) {
                                                            warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                                        }

                                                        warningBeanBaseList.add(warningBeanBase2);

                                                    }

                                                    Message message = new Message();
                                                    message.what = 19;//气象灾害预警有数据
                                                    handler.sendMessage(message);
                                                }


                                                //存入缓存
                                                String prefs_name = "DISASTER_WARN_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String warningList_json = gson.toJson(warningList);

                                                editor.putString("warningList", warningList_json);
                                                editor.commit();


                                            } else {
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过5分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("warningList", "");
                        // A TypeToken is needed because the generic element type is erased.
                        // Without it, Gson would return maps instead of WarningBeanBase objects.
                        List<WarningBean.WarningBeanBase> warningList = gson.fromJson(jsonString,
                                new TypeToken<List<WarningBean.WarningBeanBase>>() {
                                }.getType());
                        int num = warningList.size();

                        if (num <= 0) {
                            Message message = new Message();
                            message.what = 18;//气象灾害预警无数据
                            handler.sendMessage(message);

                        } else {//有气象灾害

                            if (warningBeanBaseList != null) {
                                warningBeanBaseList = null;
                            }
                            warningBeanBaseList = new ArrayList<>();

                            for (int i = 0; i < num; i++) {
                                WarningBean.WarningBeanBase warningBeanBase = warningList.get(i);

                                WarningBeanBase warningBeanBase2 = new WarningBeanBase();

                                warningBeanBase2.setId(warningBeanBase.getId());
                                warningBeanBase2.setPubTime(warningBeanBase.getPubTime());
                                warningBeanBase2.setTitle(warningBeanBase.getTitle());
                                if (warningBeanBase.getSender() != null) {
                                    warningBeanBase2.setSender(warningBeanBase.getSender());
                                }
                                warningBeanBase2.setStartTime(warningBeanBase.getStartTime());
                                warningBeanBase2.setEndTime(warningBeanBase.getEndTime());
                                warningBeanBase2.setStatus(warningBeanBase.getStatus());
                                warningBeanBase2.setLevel(warningBeanBase.getLevel());
                                warningBeanBase2.setType(warningBeanBase.getType());
                                warningBeanBase2.setTypeName(warningBeanBase.getTypeName());
                                warningBeanBase2.setText(warningBeanBase.getText());
                                if (warningBeanBase.getRelated() != null) {
                                    warningBeanBase2.setRelated(warningBeanBase.getRelated());
                                }

                                warningBeanBaseList.add(warningBeanBase2);
                            }

                            Message message = new Message();
                            message.what = 19;//气象灾害预警有数据
                            handler.sendMessage(message);
                        }

                    }

                }
            }
        }).start();


        //获取15天气情况
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWeather15D(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWeatherDailyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                                        if (Code.OK == weatherDailyBean.getCode()) {
                                            if (weather15dayList != null) {
                                                weather15dayList = null;
                                            }

                                            // The counters are reset before the loop so that every
                                            // load counts only this response.
                                            if (hotDay != 0 || coldDay != 0
                                                    || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                                                hotDay = 0;
                                                coldDay = 0;
                                                coolingDay = 0;
                                                hottingDay = 0;
                                                rainDay = 0;
                                            }

                                            weather15dayList = new ArrayList<>();
                                            // Sum of the daily maximum temperatures, used for
                                            // averageTemp.
                                            int tempAll = 0;
                                            List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                                            for (int i = 0; i < dailyBeans.size(); i++) {
                                                Weather15dBean weatherDailyBean2 = new Weather15dBean();

                                                WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                                                weatherDailyBean2.setDate(dailyBean.getFxDate());
                                                weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                                                weatherDailyBean2.setSunSet(dailyBean.getSunset());
                                                weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                                                weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                                                weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                                                weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                                weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                                                tempAll += Integer.parseInt(dailyBean.getTempMax());
                                                // A day counts as hot when its maximum is 35 or
                                                // higher. For example, 35 counts and 34 does not.
                                                if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                                    hotDay = hotDay + 1;//炎热天气
                                                }

                                                weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                                                // A day counts as cold when its maximum, not its
                                                // minimum, is 0 or lower.
                                                if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                                    coldDay = coldDay + 1;//寒冷天气
                                                }

                                                //降温
                                                if (i != 0) {
                                                    WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                    if (Integer.parseInt(dailyBean_before.getTempMax())
                                                            - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                                        coolingDay = coolingDay + 1;//降温天气
                                                    }
                                                }

                                                //升温

                                                if (i != 0) {
                                                    WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                    if (Integer.parseInt(dailyBean.getTempMax())
                                                            - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                                        hottingDay = hottingDay + 1;//升温天气
                                                    }
                                                }

                                                weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                                                weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                                                weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                                                weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                                                //降雨
                                                if (dailyBean.getTextDay().contains("雨")
                                                        || dailyBean.getTextNight().contains("雨")) {
                                                    rainDay = rainDay + 1;
                                                }

                                                weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                                                weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                                                // A ranged wind scale keeps only its lower bound.
                                                // For example, "3-4" becomes "3", and "3" stays "3".
                                                weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                                weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                                weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                                weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                                                weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                                                weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                                                weatherDailyBean2.setPressure(dailyBean.getPressure());
                                                weatherDailyBean2.setCloud(dailyBean.getCloud());
                                                weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                                                weatherDailyBean2.setVis(dailyBean.getVis());


                                                weather15dayList.add(weatherDailyBean2);
                                            }

                                            //平均气温
                                            averageTemp = tempAll / 15;

                                            //存入缓存
                                            String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            String dailyBeans_json = gson.toJson(dailyBeans);

                                            editor.putString("dailyBeans", dailyBeans_json);
                                            editor.commit();

                                            Message message = new Message();
                                            // Code 2 means weather15dayList and the day counters
                                            // are ready.
                                            message.what = 2;//天气情况确认
                                            handler.sendMessage(message);


                                        } else {
                                            weatherDailyBean.getCode();

                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }
                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 60 * 60 * 1000 = 3600000 ms, which is 1 hour, for the 15-day forecast.
                    if (currentTimestamp - lastRequestTime >= 60 * 60 * 1000) {
                        // 如果距离上次请求已经超过了1小时，执行请求操作
                        if(isPrivacy){
                            QWeather.getWeather15D(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWeatherDailyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WeatherDailyBean weatherDailyBean) {
                                            if (Code.OK == weatherDailyBean.getCode()) {
                                                if (weather15dayList != null) {
                                                    weather15dayList = null;
                                                }

                                                if (hotDay != 0 || coldDay != 0
                                                        || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                                                    hotDay = 0;
                                                    coldDay = 0;
                                                    coolingDay = 0;
                                                    hottingDay = 0;
                                                    rainDay = 0;
                                                }

                                                weather15dayList = new ArrayList<>();
                                                int tempAll = 0;
                                                List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                                                for (int i = 0; i < dailyBeans.size(); i++) {
                                                    Weather15dBean weatherDailyBean2 = new Weather15dBean();

                                                    WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                                                    weatherDailyBean2.setDate(dailyBean.getFxDate());
                                                    weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                                                    weatherDailyBean2.setSunSet(dailyBean.getSunset());
                                                    weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                                                    weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                                                    weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                                                    weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                                                    weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                                                    tempAll += Integer.parseInt(dailyBean.getTempMax());
                                                    if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                                        hotDay = hotDay + 1;//炎热天气
                                                    }

                                                    weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                                                    if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                                        coldDay = coldDay + 1;//寒冷天气
                                                    }

                                                    //降温
                                                    if (i != 0) {
                                                        WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                        if (Integer.parseInt(dailyBean_before.getTempMax())
                                                                - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                                            coolingDay = coolingDay + 1;//降温天气
                                                        }
                                                    }

                                                    //升温

                                                    if (i != 0) {
                                                        WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                                        if (Integer.parseInt(dailyBean.getTempMax())
                                                                - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                                            hottingDay = hottingDay + 1;//升温天气
                                                        }
                                                    }

                                                    weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                                                    weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                                                    weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                                                    weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                                                    //降雨
                                                    if (dailyBean.getTextDay().contains("雨")
                                                            || dailyBean.getTextNight().contains("雨")) {
                                                        rainDay = rainDay + 1;
                                                    }

                                                    weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                                                    weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                                                    weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                                                    weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                                                    weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                                                    weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                                                    weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                                                    weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                                                    weatherDailyBean2.setPressure(dailyBean.getPressure());
                                                    weatherDailyBean2.setCloud(dailyBean.getCloud());
                                                    weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                                                    weatherDailyBean2.setVis(dailyBean.getVis());


                                                    weather15dayList.add(weatherDailyBean2);
                                                }

                                                //平均气温
                                                averageTemp = tempAll / 15;

                                                //存入缓存
                                                String prefs_name = "WEATHER_15D_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String dailyBeans_json = gson.toJson(dailyBeans);

                                                editor.putString("dailyBeans", dailyBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 2;//天气情况确认
                                                handler.sendMessage(message);


                                            } else {
                                                weatherDailyBean.getCode();

                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过1小时
                        Gson gson = new Gson();
                        // The raw SDK daily beans are read back and run through the same counting
                        // as a network response, so cached and fresh loads give the same counters.
                        String jsonString = prefs_now.getString("dailyBeans", "");
                        List<WeatherDailyBean.DailyBean> dailyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<WeatherDailyBean.DailyBean>>() {
                                }.getType());

                        if (weather15dayList != null) {
                            weather15dayList = null;
                        }

                        if (hotDay != 0 || coldDay != 0
                                || coolingDay != 0 || hottingDay != 0 || rainDay != 0) {
                            hotDay = 0;
                            coldDay = 0;
                            coolingDay = 0;
                            hottingDay = 0;
                            rainDay = 0;
                        }

                        weather15dayList = new ArrayList<>();
                        int tempAll = 0;

                        for (int i = 0; i < dailyBeans.size(); i++) {
                            Weather15dBean weatherDailyBean2 = new Weather15dBean();

                            WeatherDailyBean.DailyBean dailyBean = dailyBeans.get(i);

                            weatherDailyBean2.setDate(dailyBean.getFxDate());
                            weatherDailyBean2.setSunRise(dailyBean.getSunrise());
                            weatherDailyBean2.setSunSet(dailyBean.getSunset());
                            weatherDailyBean2.setMoonRise(dailyBean.getMoonRise());
                            weatherDailyBean2.setMoonSet(dailyBean.getMoonSet());
                            weatherDailyBean2.setMoonPhase(dailyBean.getMoonPhase());
                            weatherDailyBean2.setMoonPhaseIcon(dailyBean.getMoonPhaseIcon());
                            weatherDailyBean2.setTempMax(dailyBean.getTempMax());
                            tempAll += Integer.parseInt(dailyBean.getTempMax());
                            if (Integer.parseInt(dailyBean.getTempMax()) >= 35) {
                                hotDay = hotDay + 1;//炎热天气
                            }

                            weatherDailyBean2.setTempMin(dailyBean.getTempMin());
                            if (Integer.parseInt(dailyBean.getTempMax()) <= 0) {
                                coldDay = coldDay + 1;//寒冷天气
                            }

                            //降温
                            if (i != 0) {
                                WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                if (Integer.parseInt(dailyBean_before.getTempMax())
                                        - Integer.parseInt(dailyBean.getTempMax()) >= 5) {
                                    coolingDay = coolingDay + 1;//降温天气
                                }
                            }

                            //升温

                            if (i != 0) {
                                WeatherDailyBean.DailyBean dailyBean_before = dailyBeans.get(i - 1);
                                if (Integer.parseInt(dailyBean.getTempMax())
                                        - Integer.parseInt(dailyBean_before.getTempMax()) >= 5) {
                                    hottingDay = hottingDay + 1;//升温天气
                                }
                            }

                            weatherDailyBean2.setIconDay(dailyBean.getIconDay());
                            weatherDailyBean2.setIconNight(dailyBean.getIconNight());
                            weatherDailyBean2.setTextDay(dailyBean.getTextDay());
                            weatherDailyBean2.setTextNight(dailyBean.getTextNight());

                            //降雨
                            if (dailyBean.getTextDay().contains("雨")
                                    || dailyBean.getTextNight().contains("雨")) {
                                rainDay = rainDay + 1;
                            }

                            weatherDailyBean2.setWindDirDay(dailyBean.getWindDirDay());
                            weatherDailyBean2.setWindDirNight(dailyBean.getWindDirNight());
                            weatherDailyBean2.setWindScaleDay(dailyBean.getWindScaleDay().split("-")[0]);
                            weatherDailyBean2.setWindScaleNight(dailyBean.getWindScaleNight().split("-")[0]);
                            weatherDailyBean2.setWindSpeedDay(dailyBean.getWindSpeedDay());
                            weatherDailyBean2.setWindSpeedNight(dailyBean.getWindSpeedNight());

                            weatherDailyBean2.setHumidity(dailyBean.getHumidity());
                            weatherDailyBean2.setPrecip(dailyBean.getPrecip());
                            weatherDailyBean2.setPressure(dailyBean.getPressure());
                            weatherDailyBean2.setCloud(dailyBean.getCloud());
                            weatherDailyBean2.setUvIndex(dailyBean.getUvIndex());
                            weatherDailyBean2.setVis(dailyBean.getVis());


                            weather15dayList.add(weatherDailyBean2);
                        }

                        //平均气温
                        averageTemp = tempAll / 15;

                        Message message = new Message();
                        message.what = 2;//天气情况确认
                        handler.sendMessage(message);

                    }

                }
            }
        }).start();


        //获取24小时气象天气情况
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getWeather24Hourly(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                , new QWeather.OnResultWeatherHourlyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                                        if (Code.OK == weatherHourlyBean.getCode()) {
                                            if (weather24hourList != null) {
                                                weather24hourList = null;
                                            }
                                            weather24hourList = new ArrayList<>();
                                            List<WeatherHourlyBean.HourlyBean> hourlyBeans = weatherHourlyBean.getHourly();
                                            for (int i = 0; i < hourlyBeans.size(); i++) {
                                                WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                                                Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                                                // Keeps only the clock part of the forecast time.
                                                // For example, "2021-02-16T15:00+08:00" becomes
                                                // "15:00". The time must contain a "T" followed by
                                                // at least 5 characters.
                                                weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                                                if (hourlyBean.getTemp() != null) {
                                                    weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                                                } else {
                                                    weatherHourlyBean2.setTemp("16");
                                                }
                                                weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                                                weatherHourlyBean2.setText(hourlyBean.getText());
                                                weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                                                weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                                                weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                                                weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                                                weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                                                weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                                                weatherHourlyBean2.setPop(hourlyBean.getPop());
                                                weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                                                weatherHourlyBean2.setDew(hourlyBean.getDew());
                                                weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                                                weather24hourList.add(weatherHourlyBean2);
                                            }

                                            //存入缓存
                                            String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            String hourlyBeans_json = gson.toJson(hourlyBeans);

                                            editor.putString("hourlyBeans", hourlyBeans_json);
                                            editor.commit();

                                            Message message = new Message();
                                            // Code 3 means weather24hourList is ready.
                                            message.what = 3;//24小时天气情况确认
                                            handler.sendMessage(message);


                                        } else {
                                            Code reason = weatherHourlyBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }
                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 30 * 60 * 1000 = 1800000 ms, which is 30 minutes, for the hourly forecast.
                    if (currentTimestamp - lastRequestTime >= 30 * 60 * 1000) {
                        // 如果距离上次请求已经超过了30分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getWeather24Hourly(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude()
                                    , new QWeather.OnResultWeatherHourlyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                                            if (Code.OK == weatherHourlyBean.getCode()) {
                                                if (weather24hourList != null) {
                                                    weather24hourList = null;
                                                }
                                                weather24hourList = new ArrayList<>();
                                                List<WeatherHourlyBean.HourlyBean> hourlyBeans = weatherHourlyBean.getHourly();
                                                for (int i = 0; i < hourlyBeans.size(); i++) {
                                                    WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                                                    Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                                                    weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                                                    if (hourlyBean.getTemp() != null) {
                                                        weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                                                    } else {
                                                        weatherHourlyBean2.setTemp("16");
                                                    }
                                                    weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                                                    weatherHourlyBean2.setText(hourlyBean.getText());
                                                    weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                                                    weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                                                    weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                                                    weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                                                    weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                                                    weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                                                    weatherHourlyBean2.setPop(hourlyBean.getPop());
                                                    weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                                                    weatherHourlyBean2.setDew(hourlyBean.getDew());
                                                    weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                                                    weather24hourList.add(weatherHourlyBean2);
                                                }

                                                //存入缓存
                                                String prefs_name = "WEATHER_24H_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String hourlyBeans_json = gson.toJson(hourlyBeans);

                                                editor.putString("hourlyBeans", hourlyBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 3;//24小时天气情况确认
                                                handler.sendMessage(message);


                                            } else {
                                                Code reason = weatherHourlyBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过30分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("hourlyBeans", "");
                        List<WeatherHourlyBean.HourlyBean> hourlyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<WeatherHourlyBean.HourlyBean>>() {
                                }.getType());
                        if (weather24hourList != null) {
                            weather24hourList = null;
                        }
                        weather24hourList = new ArrayList<>();
                        for (int i = 0; i < hourlyBeans.size(); i++) {
                            WeatherHourlyBean.HourlyBean hourlyBean = hourlyBeans.get(i);
                            Weather24hBean weatherHourlyBean2 = new Weather24hBean();

                            weatherHourlyBean2.setFxTime(hourlyBean.getFxTime().split("T")[1].substring(0, 5));
                            if (hourlyBean.getTemp() != null) {
                                weatherHourlyBean2.setTemp(hourlyBean.getTemp());
                            } else {
                                weatherHourlyBean2.setTemp("16");
                            }
                            weatherHourlyBean2.setIcon(hourlyBean.getIcon());
                            weatherHourlyBean2.setText(hourlyBean.getText());
                            weatherHourlyBean2.setWind360(hourlyBean.getWind360());
                            weatherHourlyBean2.setWindDir(hourlyBean.getWindDir());
                            weatherHourlyBean2.setWindScale(hourlyBean.getWindScale());
                            weatherHourlyBean2.setWindSpeed(hourlyBean.getWindSpeed());
                            weatherHourlyBean2.setHumidity(hourlyBean.getHumidity());
                            weatherHourlyBean2.setPrecip(hourlyBean.getPrecip());
                            weatherHourlyBean2.setPop(hourlyBean.getPop());
                            weatherHourlyBean2.setPressure(hourlyBean.getPressure());
                            weatherHourlyBean2.setDew(hourlyBean.getDew());
                            weatherHourlyBean2.setCloud(hourlyBean.getCloud());

                            weather24hourList.add(weatherHourlyBean2);
                        }


                        Message message = new Message();
                        message.what = 3;//24小时天气情况确认
                        handler.sendMessage(message);


                    }

                }
            }
        }).start();


        //获取分钟级降水信息
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        QWeather.getMinutely(mContext,
                                Double.parseDouble(mUrbanManage.getLongitude())
                                , Double.parseDouble(mUrbanManage.getLatitude()),
                                new QWeather.OnResultMinutelyListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        // A failure here sends 13 instead of stopping the refresh
                                        // spinner, unlike the other requests.
                                        Message message = new Message();
                                        message.what = 13;//分钟级降水信息请求失败
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                                        if (Code.OK == gridMinutelyBean.getCode()) {
                                            summary = gridMinutelyBean.getSummary();
                                            List<GridMinutelyBean.Minutely> minutelyBeans
                                                    = gridMinutelyBean.getMinutelyList();
                                            // A null minute list sends 14, meaning no minutely
                                            // data. The summary and the null list are still
                                            // cached.
                                            if (minutelyBeans != null) {
                                                if (minutely2hBeans != null) {
                                                    minutely2hBeans = null;
                                                }
                                                if (rain_max != 0f) {
                                                    rain_max = 0f;
                                                }

                                                minutely2hBeans = new ArrayList<>();
                                                for (int i = 0; i < minutelyBeans.size(); i++) {
                                                    GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                                    Minutely2hBean minutely2hBean = new Minutely2hBean();

                                                    minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                                    minutely2hBeans.add(minutely2hBean);

                                                    String[] fxTime = minutelyBean.getFxTime().split("T");
                                                    String rain = minutelyBean.getPrecip();
                                                    // The >= comparison lets a later equal reading
                                                    // replace an earlier one, so maxRainTime is the last
                                                    // minute that has the peak value. If every reading
                                                    // is 0, it is the last minute of the list.
                                                    if (Float.parseFloat(rain) >= rain_max) {
                                                        rain_max = Float.parseFloat(rain);
                                                        maxRainTime = fxTime[1].substring(0, 5);
                                                    }
                                                }

                                                Message message = new Message();
                                                // Code 4 means minutely2hBeans, rain_max,
                                                // maxRainTime and summary are ready.
                                                message.what = 4;//分钟级降水信息确认
                                                handler.sendMessage(message);

                                            } else {
                                                Message message = new Message();
                                                message.what = 14;//分钟级降水无信息
                                                handler.sendMessage(message);
                                            }

                                            //存入缓存
                                            String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            String minutelyBeans_json = gson.toJson(minutelyBeans);

                                            editor.putString("minutelyList", minutelyBeans_json);
                                            editor.putString("summary", summary);
                                            // apply() writes asynchronously, while the other
                                            // caches use commit(). The in-memory preferences are
                                            // updated at once either way.
                                            editor.apply();
                                        } else {
                                            Message message = new Message();
                                            message.what = 13;//分钟级降水信息请求失败
                                            handler.sendMessage(message);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 3 * 60 * 1000 = 180000 ms, which is 3 minutes. This is the shortest
                    // interval, because minute-level rain changes fastest.
                    if (currentTimestamp - lastRequestTime >= 3 * 60 * 1000) {
                        // 如果距离上次请求已经超过了3分钟，执行请求操作
                        if(isPrivacy){
                            QWeather.getMinutely(mContext,
                                    Double.parseDouble(mUrbanManage.getLongitude())
                                    , Double.parseDouble(mUrbanManage.getLatitude()),
                                    new QWeather.OnResultMinutelyListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            Message message = new Message();
                                            message.what = 13;//分钟级降水信息请求失败
                                            handler.sendMessage(message);
                                        }

                                        @Override
                                        public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                                            if (Code.OK == gridMinutelyBean.getCode()) {
                                                summary = gridMinutelyBean.getSummary();
                                                List<GridMinutelyBean.Minutely> minutelyBeans
                                                        = gridMinutelyBean.getMinutelyList();
                                                if (minutelyBeans != null) {
                                                    if (minutely2hBeans != null) {
                                                        minutely2hBeans = null;
                                                    }
                                                    if (rain_max != 0f) {
                                                        rain_max = 0f;
                                                    }

                                                    minutely2hBeans = new ArrayList<>();
                                                    for (int i = 0; i < minutelyBeans.size(); i++) {
                                                        GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                                        Minutely2hBean minutely2hBean = new Minutely2hBean();

                                                        minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                                        minutely2hBeans.add(minutely2hBean);

                                                        String[] fxTime = minutelyBean.getFxTime().split("T");
                                                        String rain = minutelyBean.getPrecip();
                                                        if (Float.parseFloat(rain) >= rain_max) {
                                                            rain_max = Float.parseFloat(rain);
                                                            maxRainTime = fxTime[1].substring(0, 5);
                                                        }
                                                    }

                                                    Message message = new Message();
                                                    message.what = 4;//分钟级降水信息确认
                                                    handler.sendMessage(message);

                                                } else {
                                                    Message message = new Message();
                                                    message.what = 14;//分钟级降水无信息
                                                    handler.sendMessage(message);
                                                }

                                                //存入缓存
                                                String prefs_name = "MINUTE_RAIN_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String minutelyBeans_json = gson.toJson(minutelyBeans);

                                                editor.putString("minutelyList", minutelyBeans_json);
                                                editor.putString("summary", summary);
                                                editor.commit();
                                            } else {
                                                Message message = new Message();
                                                message.what = 13;//分钟级降水信息请求失败
                                                handler.sendMessage(message);
                                            }
                                        }
                                    });
                        }


                    } else {
                        // 未超过3分钟
                        Gson gson = new Gson();
                        String jsonString = prefs_now.getString("minutelyList", "");
                        List<GridMinutelyBean.Minutely> minutelyBeans = gson.fromJson(jsonString,
                                new TypeToken<List<GridMinutelyBean.Minutely>>() {
                                }.getType());

                        // The summary is restored separately, because it is stored beside the list
                        // and not inside it.
                        summary = prefs_now.getString("summary", "");

                        if (minutelyBeans != null) {
                            if (minutely2hBeans != null) {
                                minutely2hBeans = null;
                            }
                            if (rain_max != 0f) {
                                rain_max = 0f;
                            }

                            minutely2hBeans = new ArrayList<>();
                            for (int i = 0; i < minutelyBeans.size(); i++) {
                                GridMinutelyBean.Minutely minutelyBean = minutelyBeans.get(i);

                                Minutely2hBean minutely2hBean = new Minutely2hBean();

                                minutely2hBean.precip = Float.parseFloat(minutelyBean.getPrecip());

                                minutely2hBeans.add(minutely2hBean);

                                String[] fxTime = minutelyBean.getFxTime().split("T");
                                String rain = minutelyBean.getPrecip();
                                if (Float.parseFloat(rain) >= rain_max) {
                                    rain_max = Float.parseFloat(rain);

                                    maxRainTime = fxTime[1].substring(0, 5);
                                }
                            }

                            Message message = new Message();
                            message.what = 4;//分钟级降水信息确认
                            handler.sendMessage(message);

                        } else {
                            Message message = new Message();
                            message.what = 14;//分钟级降水无信息
                            handler.sendMessage(message);
                        }

                    }

                }
            }
        }).start();


        //获取生活气象指数
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean isPrivacy = UserInfoUtils.isAgreePrivacy(mContext);

                String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);

                if (prefs_now == null) {//没有缓存
                    if(isPrivacy){
                        // The requested index types are sent in this order. The SDK decides the
                        // order of the returned daily list.
                        List<IndicesType> indicesTypeList = new ArrayList<>();
                        indicesTypeList.add(IndicesType.SPT);//运动
                        indicesTypeList.add(IndicesType.CW);//洗车
                        indicesTypeList.add(IndicesType.DRSG);//穿衣
                        indicesTypeList.add(IndicesType.FIS);//钓鱼
                        indicesTypeList.add(IndicesType.UV);//紫外线
                        indicesTypeList.add(IndicesType.FLU);//感冒
                        indicesTypeList.add(IndicesType.TRAV);//旅游
                        indicesTypeList.add(IndicesType.AC);//空调
                        indicesTypeList.add(IndicesType.MU);//化妆
                        indicesTypeList.add(IndicesType.PTFC);//交通
                        indicesTypeList.add(IndicesType.SPI);//防晒
                        indicesTypeList.add(IndicesType.GL);//太阳镜

                        QWeather.getIndices1D(mContext,
                                mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                Lang.ZH_HANS, indicesTypeList, new QWeather.OnResultIndicesListener() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        Log.d("TianQi", "onError: " + throwable);
                                        swipeLayout.setRefreshing(false);
                                    }

                                    @Override
                                    public void onSuccess(IndicesBean indicesBean) {
                                        if (Code.OK == indicesBean.getCode()) {
                                            indicesBeans = new ArrayList<>();

                                            List<IndicesBean.DailyBean> indicesList = indicesBean.getDailyList();

                                            for (int i = 0; i < indicesList.size(); i++) {
                                                IndicesBean.DailyBean dailyBeans = indicesList.get(i);

                                                String date = dailyBeans.getDate();
                                                String level = dailyBeans.getLevel();
                                                String category = dailyBeans.getCategory();
                                                String name = dailyBeans.getName();
                                                String type = dailyBeans.getType();
                                                String text = dailyBeans.getText();

                                                DayIndicesBean dayIndicesBean = new DayIndicesBean();
                                                dayIndicesBean.setDate(date);
                                                // A non-numeric level throws NumberFormatException,
                                                // and the rest of that response is lost.
                                                dayIndicesBean.setLevel(Integer.parseInt(level));
                                                dayIndicesBean.setCategory(category);
                                                dayIndicesBean.setName(name);
                                                dayIndicesBean.setType(type);
                                                dayIndicesBean.setText(text);

                                                indicesBeans.add(dayIndicesBean);
                                            }

                                            //存入缓存
                                            String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                                            SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs_now.edit();

                                            editor.putLong("last_request_time", new Date().getTime());

                                            Gson gson = new Gson();
                                            // Unlike the other caches, this one stores the mapped
                                            // DayIndicesBean list. The cached path therefore
                                            // deserialises it directly, without mapping it again.
                                            String indicesBeans_json = gson.toJson(indicesBeans);

                                            editor.putString("indicesBeans", indicesBeans_json);
                                            editor.commit();

                                            Message message = new Message();
                                            message.what = 7;//生活指数
                                            handler.sendMessage(message);


                                        } else {
                                            Code reason = indicesBean.getCode();
                                            Log.i("TianQi", "failed code: " + reason);
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                    }

                }
                if (prefs_now != null) {
                    long lastRequestTime = prefs_now.getLong("last_request_time", 0); // 上次请求的时间戳
                    long currentTimestamp = (new Date()).getTime();// 当前时间戳
                    // 60 * 60 * 1000 = 3600000 ms, which is 1 hour, for the life indices.
                    if (currentTimestamp - lastRequestTime >= 60 * 60 * 1000) {
                        // 如果距离上次请求已经超过了1小时，执行请求操作
                        if(isPrivacy){
                            List<IndicesType> indicesTypeList = new ArrayList<>();
                            indicesTypeList.add(IndicesType.SPT);//运动
                            indicesTypeList.add(IndicesType.CW);//洗车
                            indicesTypeList.add(IndicesType.DRSG);//穿衣
                            indicesTypeList.add(IndicesType.FIS);//钓鱼
                            indicesTypeList.add(IndicesType.UV);//紫外线
                            indicesTypeList.add(IndicesType.FLU);//感冒
                            indicesTypeList.add(IndicesType.TRAV);//旅游
                            indicesTypeList.add(IndicesType.AC);//空调
                            indicesTypeList.add(IndicesType.MU);//化妆
                            indicesTypeList.add(IndicesType.PTFC);//交通
                            indicesTypeList.add(IndicesType.SPI);//防晒
                            indicesTypeList.add(IndicesType.GL);//太阳镜

                            QWeather.getIndices1D(mContext,
                                    mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(),
                                    Lang.ZH_HANS, indicesTypeList, new QWeather.OnResultIndicesListener() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            Log.d("TianQi", "onError: " + throwable);
                                            swipeLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onSuccess(IndicesBean indicesBean) {
                                            if (Code.OK == indicesBean.getCode()) {
                                                indicesBeans = new ArrayList<>();

                                                List<IndicesBean.DailyBean> indicesList = indicesBean.getDailyList();

                                                for (int i = 0; i < indicesList.size(); i++) {
                                                    IndicesBean.DailyBean dailyBeans = indicesList.get(i);

                                                    String date = dailyBeans.getDate();
                                                    String level = dailyBeans.getLevel();
                                                    String category = dailyBeans.getCategory();
                                                    String name = dailyBeans.getName();
                                                    String type = dailyBeans.getType();
                                                    String text = dailyBeans.getText();

                                                    DayIndicesBean dayIndicesBean = new DayIndicesBean();
                                                    dayIndicesBean.setDate(date);
                                                    dayIndicesBean.setLevel(Integer.parseInt(level));
                                                    dayIndicesBean.setCategory(category);
                                                    dayIndicesBean.setName(name);
                                                    dayIndicesBean.setType(type);
                                                    dayIndicesBean.setText(text);

                                                    indicesBeans.add(dayIndicesBean);
                                                }

                                                //存入缓存
                                                String prefs_name = "LIFE_INDEX_" + mUrbanManage.getCode();
                                                SharedPreferences prefs_now = mContext.getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = prefs_now.edit();

                                                editor.putLong("last_request_time", new Date().getTime());

                                                Gson gson = new Gson();
                                                String indicesBeans_json = gson.toJson(indicesBeans);

                                                editor.putString("indicesBeans", indicesBeans_json);
                                                editor.commit();

                                                Message message = new Message();
                                                message.what = 7;//生活指数
                                                handler.sendMessage(message);


                                            } else {
                                                Code reason = indicesBean.getCode();
                                                Log.i("TianQi", "failed code: " + reason);
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                        }

                    } else {
                        // 未超过1小时
                        String jsonString = prefs_now.getString("indicesBeans", "");

                        Gson gson = new Gson();
                        // The type must be ArrayList<DayIndicesBean> to match the field and the
                        // stored JSON.
                        Type type = new TypeToken<ArrayList<DayIndicesBean>>() {
                        }.getType();

                        indicesBeans = gson.fromJson(jsonString, type);

                        Message message = new Message();
                        message.what = 7;//生活指数
                        handler.sendMessage(message);


                    }

                }
            }
        }).start();

    }


}
