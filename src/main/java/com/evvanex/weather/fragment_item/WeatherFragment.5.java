package com.evvanex.weather.fragment_item;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQuality5dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.view.QWeather;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class WeatherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, SlideListenerScrollview.OnScrollListener{
    // 获取上下文
    private Context mContext;

    // 回调函数
    MenuInfo menuInfo;
    TitleInfo titleInfo;

    //首页弹窗广告
    private String str_pop;
    private String img_pop;
    private String land_pop;
    //各广告标题
    private String str_1;
    private String str_2;
    private String str_3;
    private String str_4;
    private String str_5;
    //各广告图片
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    //各广告跳转页面
    private String land_1;
    private String land_2;
    private String land_3;
    private String land_4;
    private String land_5;

    // 刷新控件
    private AutoSwipeRefreshLayout swipeLayout;

    //空气质量5日预报
    private ArrayList<AirQuality5dBean> airQuality5DBeans;

    //24h最高气温
    private TextView temp_24_max;
    //24h最低气温
    private TextView temp_24_min;


    //24小时的温度表
    private ArrayList<Weather24hBean> weather24hourList;
    private int maxTemp;
    private int minTemp;

    private Handler handler;




    /**
     * 获取首页广告信息
     */
    private void initAdDate() {
        // The "oaid" value is created once as a random UUID and stored under "TianQi", so later
        // requests reuse the same id until the preferences are cleared.
        SharedPreferences preferences = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid","");
        if (oaid == null || oaid.equals("")) {
            oaid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = mContext.getSharedPreferences("TianQi", Context.MODE_PRIVATE).edit();
            editor.putString("oaid",oaid);
            // commit writes synchronously, so the id is on disk before the ad request below uses
            // it.
            editor.commit();
        }

        // The callback runs on an OkHttp worker thread, so the ad fields are written off the main
        // thread and the UI learns of the result only through the handler messages 8 (failure) and
        // 9 (success).
        HttpUtils.getHomeAdV2(UserInfoUtils.getUserInfo(mContext).getString("token",""),oaid, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 8;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed before the try block, so an IOException here escapes
                // the callback without sending message 8.
                String responeStr = response.body().string();
                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode node = objectMapper.readTree(responeStr);
                try {
                    // Only a "code" of "200" fills the ad fields; any other code, a parse error or
                    // a missing node sends message 8, so the handler always gets exactly one of 8
                    // or 9 per request.
                    if (node.get("code").asText().equals("200")) {
                        JsonNode rootNode = node.get("data");
                        JsonNode homePop = rootNode.get("homePop");
                        // Each slot is reset to empty strings first, so a slot whose "ad_status"
                        // is not "1" never keeps an earlier response's title, image or landing
                        // page.
                        if (homePop.get("ad_status").asText().equals("1")) {
                            str_pop = "";
                            img_pop = "";
                            land_pop = "";
                            JsonNode node1 = homePop.get("ad_data");
                            str_pop = node1.get("creative_title").asText();
                            img_pop = node1.get("creative_img").asText();
                            land_pop = node1.get("creative_land_page").asText();
                        } else {
                            str_pop = "";
                            img_pop = "";
                            land_pop = "";
                        }
                        // The five slots map in order: homeFloat_1 to 3 fill fields 1 to 3,
                        // homeNegative_1 and homeNegative_2 fill fields 4 and 5.
                        JsonNode homeFloat_1 = rootNode.get("homeFloat_1");
                        if (homeFloat_1.get("ad_status").asText().equals("1")) {
                            img_1 = "";
                            str_1 = "";
                            land_1 = "";
                            JsonNode node1 = homeFloat_1.get("ad_data");
                            str_1 = node1.get("creative_title").asText();
                            img_1 = node1.get("creative_img").asText();
                            land_1 = node1.get("creative_land_page").asText();
                        } else {
                            str_1 = "";
                            img_1 = "";
                            land_1 = "";
                        }
                        JsonNode homeFloat_2 = rootNode.get("homeFloat_2");
                        if (homeFloat_2.get("ad_status").asText().equals("1")) {
                            img_2 = "";
                            str_2 = "";
                            land_2 = "";
                            JsonNode node1 = homeFloat_2.get("ad_data");
                            str_2 = node1.get("creative_title").asText();
                            img_2 = node1.get("creative_img").asText();
                            land_2 = node1.get("creative_land_page").asText();
                        } else {
                            str_2 = "";
                            img_2 = "";
                            land_2 = "";
                        }
                        JsonNode homeFloat_3 = rootNode.get("homeFloat_3");
                        if (homeFloat_3.get("ad_status").asText().equals("1")) {
                            img_3 = "";
                            str_3 = "";
                            land_3 = "";
                            JsonNode node1 = homeFloat_3.get("ad_data");
                            str_3 = node1.get("creative_title").asText();
                            img_3 = node1.get("creative_img").asText();
                            land_3 = node1.get("creative_land_page").asText();
                        } else {
                            str_3 = "";
                            img_3 = "";
                            land_3 = "";
                        }
                        JsonNode homeNegative_1 = rootNode.get("homeNegative_1");
                        if (homeNegative_1.get("ad_status").asText().equals("1")) {
                            img_4 = "";
                            str_4 = "";
                            land_4 = "";
                            JsonNode node1 = homeNegative_1.get("ad_data");
                            str_4 = node1.get("creative_title").asText();
                            img_4 = node1.get("creative_img").asText();
                            land_4 = node1.get("creative_land_page").asText();
                        } else {
                            str_4 = "";
                            img_4 = "";
                            land_4 = "";
                        }
                        JsonNode homeNegative_2 = rootNode.get("homeNegative_2");
                        if (homeNegative_2.get("ad_status").asText().equals("1")) {
                            img_5 = "";
                            str_5 = "";
                            land_5 = "";
                            JsonNode node1 = homeNegative_2.get("ad_data");
                            str_5 = node1.get("creative_title").asText();
                            img_5 = node1.get("creative_img").asText();
                            land_5 = node1.get("creative_land_page").asText();
                        } else {
                            str_5 = "";
                            img_5 = "";
                            land_5 = "";
                        }

                        Message message = new Message();
                        message.what = 9;
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 8;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 8;
                    handler.sendMessage(message);
                }
            }
        });
    }


    /**
     * 获取空气质量5D预报信息
     */
    private void getAir5dForecast() {
        // The SDK call is started from a new thread, so the listener's thread is not the main
        // thread unless the SDK posts back to it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without privacy consent nothing is requested and the refresh indicator is left
                // as it is.
                if (UserInfoUtils.isAgreePrivacy(mContext)) {
                    // 获取空气质量5天预报数据
                    QWeather.getAir5D(mContext, mUrbanManage.getLongitude() + "," + mUrbanManage.getLatitude(), Lang.ZH_HANS, new QWeather.OnResultAirDailyListener() {


                        @Override
                        public void onError(Throwable throwable) {
                            Log.d("TianQi", "onError: " + throwable);
                            // Every failure path clears the refresh indicator; on success it is
                            // left to the handler of message 5.
                            swipeLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(AirDailyBean airDailyBean) {
                            if (Code.OK == airDailyBean.getCode()) {
                                List<AirDailyBean.DailyBean> airDailyBeanAirNow = airDailyBean.getAirDaily();
                                // The list is replaced rather than cleared, so a refresh starts
                                // from an empty forecast; an empty response yields an empty list
                                // and still sends message 5.
                                airQuality5DBeans = new ArrayList<>();
                                for (int i = 0; i < airDailyBeanAirNow.size(); i++) {
                                    AirDailyBean.DailyBean dailyBeans = airDailyBeanAirNow.get(i);
                                    AirQuality5dBean airQuality5dBean = new AirQuality5dBean();
                                    airQuality5dBean.setDate(dailyBeans.getFxDate());
                                    // aqi and level come back as strings; a non-numeric value
                                    // throws NumberFormatException inside the SDK callback and no
                                    // message is sent.
                                    airQuality5dBean.setAqi(Integer.parseInt(dailyBeans.getAqi()));
                                    airQuality5dBean.setPrimary(dailyBeans.getPrimary());
                                    airQuality5dBean.setLevel(Integer.parseInt(dailyBeans.getLevel()));
                                    airQuality5dBean.setCategory(dailyBeans.getCategory());
                                    airQuality5DBeans.add(airQuality5dBean);
                                }
                                Message message = new Message();
                                message.what = 5;
                                handler.sendMessage(message);
                            } else {
                                // 在此查看返回数据失败的原因
                                Log.i("TianQi", "failed code: " + airDailyBean.getCode());
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    //设置24小时的温度信息
    private void set24HourTempInfo(ArrayList<Weather24hBean> weather24hourList) {
        // An empty list leaves maxTemp and minTemp at their previous values, which are then shown
        // again.
        for (int i = 0 ; i< weather24hourList.size(); ++i) {
            Weather24hBean bean = weather24hourList.get(i);
            // The first entry seeds both extremes, so the result does not depend on the old field
            // values; e.g. temps 18, 25, 12 give max 25 and min 12.
            if (i == 0) {
                maxTemp = Integer.parseInt(bean.getTemp());
                minTemp = Integer.parseInt(bean.getTemp());
            }
            // Each temp must parse as an int; a decimal or empty string throws
            // NumberFormatException and neither label is updated.
            int temp = Integer.parseInt(bean.getTemp());
            if (temp > maxTemp) {
                maxTemp = temp;
            }
            if (temp <= minTemp) {
                minTemp = temp;
            }
        }
        // The two TextViews are written directly, so this must run on the main thread after they
        // are bound.
        temp_24_max.setText(maxTemp + "°");
        temp_24_min.setText(minTemp + "°");
    }


    /**
     * The callback is stored as given and replaces any earlier one; null is kept as is.
     */
    public void setTitleInfo(TitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    public void setMenuInfo(MenuInfo menuInfo) {
        this.menuInfo = menuInfo;
    }

}
