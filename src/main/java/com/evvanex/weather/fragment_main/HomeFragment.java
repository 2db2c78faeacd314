/*
 * Builds the home screen: a ViewPager of weather pages, one per city, with a title bar that shows
 * the current place, a row of page dots, and buttons to manage cities, share a poster or open
 * widgets. initDate first fills the city list with the located city, taken from the arguments or
 * from stored preferences. When the user is logged in, it then appends the cities they follow,
 * fetched over HTTP, before the pager is built. Network callbacks never touch views directly; they
 * post a message to the handler, which does the UI work. Child pages call back through the
 * TitleInfo and MenuInfo methods, and tapping add-city while logged out starts a one-key phone
 * login whose token is exchanged in getResultWithToken.
 */
package com.evvanex.weather.fragment_main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.CityManageActivity;
import com.evvanex.weather.activity.HomeActivity;
import com.evvanex.weather.activity.LoginActivity;
import com.evvanex.weather.activity.ShareWeatherActivity;
import com.evvanex.weather.activity.WidgetsActivity;
import com.evvanex.weather.adapter.WeatherAdapter;
import com.evvanex.weather.base.BaseFragment;
import com.evvanex.weather.bean.CityFocusBean;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.fragment_item.WeatherFragment;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.interfece.TitleInfo;
import com.evvanex.weather.onekey.BaseUIConfig;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.evvanex.weather.util.view.CustomIndicator;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomeFragment extends BaseFragment implements View.OnClickListener, TitleInfo, MenuInfo {
    /**
     * Log tag used by the login callbacks.
     */
    private String TAG = "TianQi";
    /**
     * Message codes for the handler. UPDATE_TITLE ends the update-time flash, both CITY_FOCUS
     * codes build the pager, and the two ONE_KEY_LOGIN codes show a toast and close the login
     * page.
     */
    private static final int UPDATE_TITLE = 1;
    private static final int CITY_FOCUS_SUCCESS = 2;
    private static final int CITY_FOCUS_INVALID = 3;
    private static final int ONE_KEY_LOGIN_SUCCESS = 4;
    private static final int ONE_KEY_LOGIN_INVALID = 5;

    /**
     * Title bar views. city_now and update_time share one slot, and updateTime toggles between
     * them.
     */
    private LinearLayout title_layout;
    private LinearLayout share_layout;
    private LinearLayout widget_layout;
    private ViewPager viewPager;
    private TextView statusBar;
    private LinearLayout addAddress;
    private TextView city_now;
    private TextView district_now;
    private TextView update_time;
    private LinearLayout indicator;

    /**
     * One-key login SDK objects, set up again on each oneKeyLogin call.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    private TokenResultListener mTokenResultListener;

    /**
     * Parsed result of the last one-key login exchange; only its "code" entry is read here.
     */
    private Map<String, Object> map;
    /**
     * Host activity, cast from mActivity the first time updateMenu runs.
     */
    HomeActivity activity;
    /**
     * City pages in pager order. Entry 0 is the located city, followed by any followed cities from
     * the server, so indexes here match ViewPager positions and indicator dots.
     */
    List<UrbanManage> urbans = null;

    /**
     * Editor for WEATHER_API_REQUEST_TIME, opened in onCreateView; every page switch writes zeros
     * through it.
     */
    private SharedPreferences.Editor apiRequestTime;

    /**
     * Position of the selected page, kept so that title refreshes redraw the dots and address for
     * that page.
     */
    private int index = 0;

    /**
     * Created with no Looper argument, so messages run on the thread that constructs the fragment.
     * The OkHttp callbacks and the sleeper threads below rely on this to get back to that thread
     * before touching views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case UPDATE_TITLE:
                    // Ends the two-second update-time flash started in updateTime by bringing the
                    // city label back.
                    HomeFragment.this.update_time.setVisibility(View.GONE);
                    HomeFragment.this.city_now.setVisibility(View.VISIBLE);
                    initIndicator(index);
                    break;
                case CITY_FOCUS_SUCCESS:
                case CITY_FOCUS_INVALID:
                    // Success and failure share this branch, so the pager is built either way. On
                    // failure urbans still holds the located city, which gives a one-page pager.
                    if (urbans!=null&&urbans.size()>0){
                        initViewPager();
                        initIndicator(0);
                    }
                    break;
                case ONE_KEY_LOGIN_SUCCESS:
                    // After a successful token exchange, a toast is shown and the SDK login page
                    // is closed.
                    Toast.makeText(mActivity,getResources().getString(R.string.text_0_50),Toast.LENGTH_SHORT).show();
                    if (mPhoneNumberAuthHelper!=null) {
                        //拉起登录认证页面后，停止拦截手机本机认证流程，释放资源
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                    break;
                case ONE_KEY_LOGIN_INVALID:
                    Toast.makeText(mActivity,getResources().getString(R.string.text_0_49),Toast.LENGTH_SHORT).show();
                    if (mPhoneNumberAuthHelper!=null) {
                        //拉起登录认证页面后，停止拦截手机本机认证流程，释放资源
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. The preferences editor must exist before initDate builds the pager, whose
        // page listener writes through it, and initUI must bind the views that initDate's
        // indicator code uses.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        apiRequestTime = mActivity.getSharedPreferences("WEATHER_API_REQUEST_TIME",Context.MODE_PRIVATE).edit();
        initUI(view);
        initDate();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化UI
     * @param view
     */
    private void initUI(View view){
        title_layout = view.findViewById(R.id.title_layout);
        share_layout = view.findViewById(R.id.home_share_layout);
        widget_layout = view.findViewById(R.id.home_widget_layout);
        viewPager = view.findViewById(R.id.vp_pager);
        statusBar = view.findViewById(R.id.title_bar);
        addAddress = view.findViewById(R.id.title_add_city);
        district_now = view.findViewById(R.id.title_address);
        city_now = view.findViewById(R.id.title_city);
        update_time = view.findViewById(R.id.update_time);
        indicator = view.findViewById(R.id.title_indicator);

        // Only the three action views get click handling; onClick tells them apart by view id.
        addAddress.setOnClickListener(this);
        share_layout.setOnClickListener(this);
        widget_layout.setOnClickListener(this);

        //设置titlebar占位高
        StatusBarUtil.setViewHigh(statusBar,StatusBarUtil.getStatusBarHeight(mActivity));
    }

    /**
     * 初始化数据
     */
    private void initDate(){
        // getArguments() must not be null here. A missing "locationResult" entry just yields null,
        // and the code falls back to stored values.
        LocationResult location = getArguments().getParcelable("locationResult");
        if (location!=null){
            saveLocationResult(location);
        }
        // If no location is set by this point, one is rebuilt from the LocationResult preferences
        // and saved again. Each missing key is replaced by a fixed default code, coordinate or
        // string resource.
        if(mLocationResult==null){
            SharedPreferences sp = mActivity.getSharedPreferences("LocationResult", Context.MODE_PRIVATE);
            mLocationResult = new LocationResult();
            mLocationResult.setCode(sp.getString("code", "101230201"));
            mLocationResult.setProvince(sp.getString("province", getResources().getString(R.string.text_0_43)));
            mLocationResult.setCity(sp.getString("city", getResources().getString(R.string.text_0_44)));
            mLocationResult.setDistrict(sp.getString("district", getResources().getString(R.string.text_0_45)));
            mLocationResult.setStreet(sp.getString("street", getResources().getString(R.string.text_0_46)));
            mLocationResult.setLongitude(sp.getString("longitude", "118.08"));
            mLocationResult.setLatitude(sp.getString("latitude", "24.45"));
            saveLocationResult(mLocationResult);
        }
        // A fresh list is made on each call, so entry 0 is the located city before any followed
        // cities are appended.
        urbans = new ArrayList<>();
        UrbanManage urban = new UrbanManage();
        urban.setCode(mLocationResult.getCode());
        urban.setProvince(mLocationResult.getProvince());
        urban.setCity(mLocationResult.getCity());
        urban.setDistrict(mLocationResult.getDistrict());
        urban.setStreet(mLocationResult.getStreet());
        urban.setLongitude(mLocationResult.getLongitude());
        urban.setLatitude(mLocationResult.getLatitude());
        urbans.add(urban);

        //查询用户所有关注的城市
        Boolean loginStatus = UserInfoUtils.getLoginStatus(mActivity);
        // Logged-in users get their pager only after the request finishes; logged-out users get it
        // straight away below.
        if (loginStatus){
            HttpUtils.findCityFocusOfAll(UserInfoUtils.getUserInfo(mActivity).getString("token",""), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = CITY_FOCUS_INVALID;
                    handler.sendMessage(msg);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // Any exception while reading or parsing the body is caught below and
                        // reported as CITY_FOCUS_INVALID.
                        String result = response.body().string();
                        List<CityFocusBean> cityFocusBeans = Utility.handleCityFocus(result);
                        // A null or empty list is reported as CITY_FOCUS_INVALID, but both codes
                        // reach the same handler branch, so the located city is still shown.
                        if (cityFocusBeans!=null&&cityFocusBeans.size()>0){
                            for (int i = 0; i < cityFocusBeans.size(); i++) {
                                CityFocusBean cityFocus = cityFocusBeans.get(i);
                                UrbanManage city = new UrbanManage();
                                city.setCode(cityFocus.getCode());
                                city.setProvince(cityFocus.getProvince());
                                city.setCity(cityFocus.getCity());
                                city.setDistrict(cityFocus.getDistrict());
                                city.setStreet(cityFocus.getStreet());
                                city.setLongitude(cityFocus.getLongitude());
                                city.setLatitude(cityFocus.getLatitude());
                                // Followed cities are appended after the located city in the order
                                // the server returns them. For example, two followed cities give
                                // urbans a size of 3 and pages 0, 1 and 2.
                                urbans.add(city);
                            }
                            Message msg = new Message();
                            msg.what = CITY_FOCUS_SUCCESS;
                            handler.sendMessage(msg);
                        }else {
                            Message msg = new Message();
                            msg.what = CITY_FOCUS_INVALID;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what = CITY_FOCUS_INVALID;
                        handler.sendMessage(msg);
                    }
                }
            });
        }

        if (!loginStatus){
            if (urbans!=null&&urbans.size()>0){
                initViewPager();
                initIndicator(0);
            }
        }

    }

    /**
     * 初始化urbans到ViewPager
     */
    private void initViewPager(){
        // One WeatherFragment is made per city, each given its UrbanManage under "urbanManage".
        // All pages are rebuilt from scratch on every call.
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < urbans.size(); i++) {
            WeatherFragment weatherFragment = new WeatherFragment();
            UrbanManage urbanManage = urbans.get(i);
            Bundle bundle = new Bundle();
            bundle.putParcelable("urbanManage",urbanManage);
            weatherFragment.setArguments(bundle);
            fragments.add(weatherFragment);
        }

        // The child fragment manager ties the pages to this fragment. The adapter passes this
        // fragment to the pages as their TitleInfo and MenuInfo.
        WeatherAdapter adapter = new WeatherAdapter(getChildFragmentManager(), fragments);
        adapter.setTitleInfo(HomeFragment.this);
        adapter.setMenuInfo(HomeFragment.this);
        // Keeping as many offscreen pages as there are cities keeps every page alive while
        // swiping; with 3 cities, all three stay created.
        viewPager.setOffscreenPageLimit(urbans.size());
        viewPager.setAdapter(adapter);
        // On each page change, the listener updates the dots and address, zeroes the stored
        // request times and saves the chosen position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                HomeFragment.this.index = i;
                upIndicator(i);
                upAddress(i);
                title_layout.setVisibility(View.VISIBLE);
                // All seven request timestamps in WEATHER_API_REQUEST_TIME are set to 0 on every
                // page switch. commit() writes synchronously, so the zeros are stored when this
                // method returns.
                apiRequestTime.putLong("real_time_weather",0);
                apiRequestTime.putLong("air_quality_time",0);
                apiRequestTime.putLong("disaster_time",0);
                apiRequestTime.putLong("d15_weather_time",0);
                apiRequestTime.putLong("h24_weather_time",0);
                apiRequestTime.putLong("h2_weather_time",0);
                apiRequestTime.putLong("life_weather_time",0);
                apiRequestTime.commit();
                // The selected position is stored under "index" in URBEN_INDEX, also with a
                // synchronous commit.
                SharedPreferences.Editor edit = mActivity.getSharedPreferences("URBEN_INDEX",Context.MODE_PRIVATE).edit();
                edit.putInt("index",i);
                edit.commit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts on the located city. Callers then run initIndicator(0) so that the dots and
        // address match this page.
        viewPager.setCurrentItem(0);
    }

    /**
     * 初始化页码显示
     */
    private void initIndicator(int index){
        //页码
        indicator.removeAllViews();
        // The dots are rebuilt from empty each time, one per city. With zero or one city the row
        // is hidden and left empty, and upIndicator then has nothing to select.
        if (urbans.size()<=1){
            indicator.setVisibility(View.GONE);
        }else {
            indicator.setVisibility(View.VISIBLE);
            // If creating a dot fails, it is logged and skipped, so the row can end up with fewer
            // dots than cities.
            for (int i = 0;i<urbans.size();i++){
                try {
                    CustomIndicator customIndicator = new CustomIndicator(mActivity);
                    indicator.addView(customIndicator);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Selects the dot and fills in the address for the given page; index must be a valid
        // position in urbans.
        upIndicator(index);
        //地址显示
        upAddress(index);

        indicator.invalidate();
    }

    /**
     * 修改页码显示
     * @param index
     */
    private void upIndicator(int index){
        // No dots means the row was hidden for a single city, so there is nothing to mark.
        int childCount = indicator.getChildCount();
        if (childCount==0){
            return;
        }

        for (int i = 0; i < childCount; i++) {
            indicator.getChildAt(i).setSelected(false);
        }
        // All dots are cleared first, and the one at index is selected only if it exists. For
        // example, 3 dots and index 3 leave none selected.
        if (childCount>index){
            indicator.getChildAt(index).setSelected(true);
        }
    }

    /**
     * 更新地址信息
     * @param i
     */
    private void upAddress(int i){
        // -1 counts as no page and leaves the labels unchanged. Any other index must lie within
        // urbans, or get throws.
        if (i==-1){
            return;
        }
        UrbanManage urbanManage = urbans.get(i);
        String street = urbanManage.getStreet();
        String district = urbanManage.getDistrict();
        // Going by the code, city_now shows the district and district_now shows the street.
        city_now.setText(district);
        district_now.setText(street);
    }

    @Override
    public void onClick(View v) {
        // Add-city needs a logged-in user; otherwise it starts the one-key login instead of
        // opening city management.
        switch (v.getId()){
            case R.id.title_add_city:
                if (UserInfoUtils.getLoginStatus(mActivity)){
                    startActivity(new Intent(mActivity, CityManageActivity.class));
                }else {
                    oneKeyLogin();
                }

                break;
            case R.id.home_share_layout:
                // Sharing requires the privacy agreement; without it, only a toast is shown.
                if (UserInfoUtils.isAgreePrivacy(mActivity)){
                    // The poster shows the page on screen, from that city's own caches.
                    UrbanManage urban = urbans.get(viewPager.getCurrentItem());
                    // Temperature and condition come from the REAL_WEATHER_ preferences, and the
                    // air level from AIR_QUALITY_, both keyed by the city code. Missing entries
                    // become empty strings.
                    SharedPreferences now = mActivity.getSharedPreferences("REAL_WEATHER_" + urban.getCode(), Context.MODE_PRIVATE);
                    String level = mActivity.getSharedPreferences("AIR_QUALITY_" + urban.getCode(), Context.MODE_PRIVATE).getString("level", "");
                    Intent share = new Intent(mActivity, ShareWeatherActivity.class);
                    share.putExtra("location", urban.getStreet());
                    share.putExtra("temp", now.getString("temp", ""));
                    share.putExtra("text", now.getString("text", ""));
                    // Only a single digit from 1 to 6 is parsed. Anything else, such as "" or
                    // "12", is sent as 7.
                    share.putExtra("air_level", level.matches("[1-6]") ? Integer.parseInt(level) : 7);
                    mActivity.startActivity(share);
                }else {
                    Toast.makeText(mActivity,getResources().getString(R.string.text_0_47),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_widget_layout:
                // Widgets open without any login or privacy check.
                final Intent widgetIntent = new Intent(mActivity, WidgetsActivity.class);
                mActivity.startActivity(widgetIntent);
                break;
        }
    }

    @Override
    public void updateTime(String time) {
        // The two visibility states act as a toggle. Normally the city label is shown, and a call
        // swaps in the update time for about two seconds.
        int city_visibility = city_now.getVisibility();
        int time_visibility = update_time.getVisibility();

        // If the city label is showing, it switches to the update time. A background thread then
        // sleeps 2000 ms and posts UPDATE_TITLE, so the handler switches back on the handler's
        // thread.
        if (city_visibility == View.VISIBLE && time_visibility == View.GONE) {
            city_now.setVisibility(View.GONE);
            update_time.setVisibility(View.VISIBLE);
            // Keeps the characters at indexes 5 to 15 of time, eleven in all; time must be at
            // least 16 characters long, or substring throws.
            update_time.setText(getResources().getString(R.string.text_0_48) + time.substring(5, 16));
            initIndicator(index);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = UPDATE_TITLE;
                    handler.sendMessage(msg);
                }
            }).start();
        }

        // If the time is already showing from an earlier call, the labels are reset and then set
        // straight back to the time view with the new text. Another timer is started, and each
        // timer's UPDATE_TITLE restores the city label when it arrives.
        if (city_visibility == View.GONE && time_visibility == View.VISIBLE) {
            update_time.setVisibility(View.GONE);
            city_now.setVisibility(View.VISIBLE);
            initIndicator(index);

            city_now.setVisibility(View.GONE);
            update_time.setVisibility(View.VISIBLE);
            update_time.setText(getResources().getString(R.string.text_0_48) + time.substring(5, 16));
            initIndicator(index);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = UPDATE_TITLE;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    @Override
    public void updateAddress(String code, String province, String city, String district, String street, String longitude, String latitude) {
        // Entry 0 is the located city, so a page reporting a new location overwrites it in place
        // without rebuilding the pager.
        UrbanManage urbanManage = urbans.get(0);
        urbanManage.setCode(code);
        urbanManage.setProvince(province);
        urbanManage.setCity(city);
        urbanManage.setDistrict(district);
        urbanManage.setStreet(street);
        urbanManage.setLongitude(longitude);
        urbanManage.setLatitude(latitude);
        // Refreshes the labels for the page in view, so the change is visible only when that page
        // is page 0.
        upAddress(index);
    }

    /**
     * 修改菜单选择
     * @param index
     */
    @Override
    public void updateMenu(int index) {
        // The cast is done lazily; a host that is not a HomeActivity throws ClassCastException
        // here.
        if (activity == null) {
            activity = (HomeActivity) mActivity;
        }
        activity.updateMenuMethod(index);
    }

    /***
     * 一键登录初始化
     */
    private void oneKeyLogin() {
        //拿到监听对象，处理相关回调事件
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                Log.d(TAG,"onTokenSuccess");
                try {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    // Two success codes are handled. "600001" is only logged, while "600000"
                    // carries the token, which is exchanged with the backend.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.d(TAG, "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.d(TAG, "获取token成功");
                        String token = tokenRet.getToken();
                        getResultWithToken(token);
                        // Detaching the listener once the token is taken stops later SDK callbacks
                        // from running this flow again.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                Log.d(TAG, "获取token失败：" + s);

                try {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    // Code "700000" only closes the login page. Any other failure code closes it
                    // and opens LoginActivity instead.
                    if ("700000".equals(tokenRet.getCode())) {
                        if (mPhoneNumberAuthHelper!=null) {
                            //拉起登录认证页面后，停止拦截手机本机认证流程，释放资源
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                    } else {
                        Log.d(TAG, "一键登录失败");
                        if (mPhoneNumberAuthHelper!=null) {
                            //拉起登录认证页面后，停止拦截手机本机认证流程，释放资源
                            mPhoneNumberAuthHelper.quitLoginPage();
                            //一键登录失败后跳转到登录页
                            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //返回程序后不重复调用
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // 初始化SDK
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);

        // 打开接口日志开关
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // 设置sdk的秘钥信息
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

        //实例化BaseUIConfig,并接收返回的view对象
        mUIConfig = BaseUIConfig.init(0, mActivity,mPhoneNumberAuthHelper);
        // The helper is fetched again with the same listener after BaseUIConfig.init.
        // configAuthPage then sets up the page, and getLoginToken waits up to 5000 ms for a token.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);

        // 配置授权页
        mUIConfig.configAuthPage();
        //获取登录token，超时时间5000毫秒
        mPhoneNumberAuthHelper.getLoginToken(mActivity, 5000);
    }

    /**
     * 根据token进行一键登录
     *
     * @param token
     */
    public void getResultWithToken(final String token) {
        // Exchanges the SDK token with the backend. The OkHttp callbacks run off the UI thread, so
        // results are sent through the handler.
        HttpUtils.loginOneKey(token,new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message msg = new Message();
                msg.what = ONE_KEY_LOGIN_INVALID;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                map = Utility.handleLoginResponse(mActivity,result);
                // Only a "code" of "200" in the parsed map counts as success; any other value
                // posts ONE_KEY_LOGIN_INVALID.
                if (map.get("code").toString().equals("200")){
                    Message msg = new Message();
                    msg.what = ONE_KEY_LOGIN_SUCCESS;
                    handler.sendMessage(msg);
                }else {
                    Message msg = new Message();
                    msg.what = ONE_KEY_LOGIN_INVALID;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
