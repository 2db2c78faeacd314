package com.evvanex.weather.fragment_item;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.location.LocationClient;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.AirQuality5dBean;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.bean.WeiboBean;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.evvanex.weather.util.view.Forecast15DayView;
import com.evvanex.weather.util.view.HorizontalScrollView_15D;
import com.evvanex.weather.util.view.HorizontalScrollView_24H;
import com.evvanex.weather.util.view.MinuteRainView;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.evvanex.weather.util.view.Today24HourView;
import com.evvanex.weather.util.view.VerticalMarqueeLayout;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import java.util.ArrayList;
import java.util.List;

/*****
 * 天气页面
 */
public class WeatherFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        SlideListenerScrollview.OnScrollListener {
    private Context mContext;

    /**
     * These message codes are plain ints. Each must stay distinct from every other one here, and
     * their numeric order means nothing: 10 sits among 2–9, while 11 and 12 are not used.
     */
    private final static int END_REFRESH = 0;       //结束刷新
    private final static int AUTO_REFRESH = 1;      //自动刷新
    private final static int UPDATE_REAL_TIME_WEATHER = 10;      //更新实时天气
    private final static int UPDATE_15D = 2;        //更新15天天气
    private final static int UPDATE_24H = 3;        //更新24小时天气
    private final static int UPDATE_2H = 4;         //更新2小时降水概率
    private final static int UPDATE_5D = 5;         //更新5天空气质量
    private final static int UPDATE_AIR = 6;        //更新当前空气质量
    private final static int UPDATE_INDICES = 7;    //更新生活指数
    /**
     * The load-failure and load-success codes for the company ad images form a pair. Both outcomes
     * need their own value.
     */
    private final static int AD_OWNER_LOAD_FAIL = 8;//广告图片加载失败
    private final static int AD_OWNER_LOAD_OK = 9;  //广告图片加载成功
    /**
     * A failed minute-rain request and a successful one with empty data get separate codes, so the
     * two cases can be told apart.
     */
    private final static int MINUTE_RAIN_FAIL = 13; //分钟级降水接口请求失败
    private final static int MINUTE_RAIN_NULL = 14; //分钟级降水数据为空
    /**
     * The location success and failure codes form a pair. Both outcomes need their own value.
     */
    private final static int LOCATION_SUCCESS = 15; //定位成功
    private final static int LOCATION_FAIL = 16;    //定位失败
    private final static int LOAD_POP_PROGRAM_AD = 17;  //加载插屏广告
    /**
     * The no-warning and warning-present codes form a pair for the natural disaster warning
     * result.
     */
    private final static int DISASTER_NULL = 18;    //监听到没有自然灾害预警
    private final static int DISASTER_OK = 19;      //监听到自然灾害预警

    /**
     * The log tag is not final, so it can be reassigned at runtime.
     */
    private String TAG = "TianQi";
    private View view;  //内容视图
    private MyLocationListener myListener;  //定位监听器

    private TextView live_weather;     //组合化的天气现象
    private TextView weekNow;          //现在的星期、小时、分钟
    private TextView lunarCalendar;    //农历
    private TextView gregorianCalendar;//公历
    private Today24HourView today24HourView;     //逐小时天气
    private RelativeLayout todayLayout,tomorrowLayout;  //今日、明日气温
    private TextView today_temp_text,tomorrow_temp_text,today_temp_around,tomorrow_temp_around;
    private ImageView today_temp_icon,tomorrow_temp_icon;
    private Forecast15DayView forecast15DayView;  //15天气温

    private LottieAnimationView background;     //天气背景
    private AutoSwipeRefreshLayout swipeLayout;    //刷新


    /*****天气实况*/
    private WeatherNowBean nowBean;
    private AirQualityNowBean airQualityNowBean;
    private ArrayList<AirQuality5dBean> airQuality5DBeans;
    private ArrayList<Weather15dBean> weather15dayList;
    /**
     * This list stays null until it is assigned, as do the other bean lists in this class.
     */
    private ArrayList<WarningBeanBase> warningBeanBaseList; //预警


    private TextView nowTemperature, windDirText;

    private TextView humidity, air_quality;     //湿度、空气质量
    private TextView huaZhuang, yunDong, diaoYu, fangSai, xiChe, ganMao, kongTiao,
    chuanYi, taiYangJing, ziWaiXian, jiaoTong,lvYou;    //生活指数
    private String summary;
    private LinearLayout summary_30_day;
    private TextView chuanYiDesc, air_quality_desc,airTitle,airDesc,chuanYiTempTips;
    private LinearLayout huaZhuangLayout, yunDongLayout, diaoYuLayout, fangSaiLayout,
            chuanYiLayout1, xiCheLayout, ganMaoLayout, kongTiaoLayout,
            chuanYiLayout, taiYangJingLayout, ziWaiXianLayout, jiaoTongLayout,lvYouLayout;
    private TextView nowJi, nowYi;  //黄历
    private ImageView leiDaIcon;
    private LinearLayout pandaLayout;
    private LinearLayout layout_123_coupe;
    private LinearLayout air_quality_layout;
    private ImageView air_quality_ic,airQualityImg;
    private RelativeLayout tempLayout;
    private HorizontalScrollView_15D horizontalScrollView_15D;
    private HorizontalScrollView_24H horizontalScrollView24H;
    private SlideListenerScrollview scrollView;
    private LinearLayout air_5d;

    private ArrayList<Weather24hBean> weather24hourList;
    private TextView temp_24_min,temp_24_max;



    private ArrayList<DayIndicesBean> indicesBeans;
    private ArrayList<Minutely2hBean> minutely2hBeans;


    //分钟级降水
    private MinuteRainView minutely_rain_view;
    private TextView minutely_summary, rain_max_time, rainTips,
            result_15d_rain, result_15d_temp;

    private LinearLayout minutely_rain_layout;  //降水布局
    private LinearLayout disaster_warning_layout;   //自然灾害预警布局
    private VerticalMarqueeLayout marqueeRoot;
    private LinearLayout life_find_more;

    //分钟级降水最大值及其时间
    private float rain_max;
    private String maxRainTime;

    //热门预测
    private int minTemp,maxTemp,hotDay,coldDay,coolingDay,hottingDay;
    private int averageTemp;
    private int rainDay;

    /**
     * These two fields have package access, not private.
     */
    MenuInfo menuInfo;
    TitleInfo titleInfo;

    //公司账号的广告
    private AllRoundImageView img_ad_1,img_ad_2,img_ad_3;
    private ImageView img_ad_4,img_ad_5;
    private TextView text_ad_1,text_ad_2,text_ad_3,text_ad_4,text_ad_5;
    private ImageView img_ad_4_close,img_ad_5_close;


    private TTAdNative mTTAdNative_4;
    private TTAdNative mTTAdNative_5;
    private TTAdNative mTTAdNative_6;
    /**
     * This flag starts as false.
     */
    private boolean mHasShowDownloadActive;
    //公司贴片
    private String str_1,img_1,str_2,img_2;
    //公司插屏
    private String str_3,img_3;
    //公司开屏
    private String str_4,img_4;
    //公司信息流
    private String str_5,img_5;


    //相关配置是否打开
    private Boolean showPopAd,isLoadAd_4,isLoadAd_5,showProgramAd_4,showProgramAd_5;
    //优量汇
    private String str_pop,img_pop;
    /**
     * There is one landing string for each ad slot from 1 to 5, plus one for the pop-up ad,
     * matching the str_ and img_ fields.
     */
    private String  land_1,land_2,land_3,land_4,land_5,land_pop;

    private LinearLayout layout_ad_1,layout_ad_2,layout_ad_3,layout_ad_4,layout_ad_5;
    //优量汇
    private NativeExpressAD nativeExpressAD_1,nativeExpressAD_2;
    private NativeExpressADView nativeExpressADView_1,nativeExpressADView_2;

    private FrameLayout layout_ad_4_other,layout_ad_5_other;
    private LinearLayout layout_ad_4_owner,layout_ad_5_owner;




    /**
     * This field is public, so code outside this class can read or replace the location client.
     */
    public LocationClient mLocationClient;

    private List<WeiboBean> weiboBeans;
    private Handler handler;
    private ImageView closeImg;
    private AlertDialog homeAdDialog;
    private ImageView adImg;

}
