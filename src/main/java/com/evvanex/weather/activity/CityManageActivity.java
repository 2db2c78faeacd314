/*
 * Drives the city selection screen: the cached current location with its live weather, the
 * followed cities of a logged-in user, and a city search that runs as the user types. SDK and HTTP
 * callbacks never touch views; they set shared fields (now, resultList) or attach data to a
 * Message and post it to the handler, which updates the UI on the main thread. Picking the current
 * location, a followed city or a search result opens HomeActivity with a LocationResult extra.
 * Picking a search result also sends a follow request. A stored login status of 0 sends the user
 * to LoginActivity and closes this screen.
 */
package com.evvanex.weather.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.CityFocusAdapter;
import com.evvanex.weather.adapter.CitySearchResultAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.CityFocusBean;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Description: 城市管理界面
 */
public class CityManageActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private TextView title;//城市管理
    private ImageView back;//返回键
    private ListView mListView;//已关注城市列表
    private CityFocusAdapter cityFocusAdapter;//适配器
    private EditText search_input;//城市搜索输入框
    /**
     * Backs cityFocusAdapter. It is cleared in initDate and refilled only inside the handler, so
     * all changes happen on the main thread.
     */
    private List<CityFocusBean> list = new ArrayList<>();//渲染视图的数据
    private LinearLayout position_now;//定位
    private LinearLayout position_focus;//已关注的城市
    private LinearLayout position_search;//搜索结果
    private ListView searchResultList;//搜索结果列表
    /**
     * Replaced by a new list on each successful search callback. Both the DATE_OK branch and its
     * item click read whichever list is current.
     */
    private List<LocationResult> resultList;//搜索结果数据

    private TextView now_street;
    private TextView now_city;
    private TextView now_temp;
    private ImageView now_weather;

    /**
     * Handler message codes. Together with DATE_OK (1), the values 1 to 6 are distinct, so each
     * case in the handler switch matches one kind of result.
     */
    private static final int CITY_FOCUS_SUCCESS = 2;//获取城市关注结果成功
    private static final int CITY_FOCUS_INVALID = 3;//获取城市关注结果失败

    private static final int CREATE_CITY_FOCUS_SUCCESS = 4;//添加关注城市成功
    private static final int CREATE_CITY_FOCUS_INVALID = 5;//添加关注城市失败

    private static final int NOW_WEATHER_GET_SUCCESS = 6;//获取天气数据成功

    /**
     * Assigned in the weather callback before NOW_WEATHER_GET_SUCCESS is posted, so the handler
     * reads it only after it has been set.
     */
    private WeatherNowBean.NowBaseBean now;

    /**
     * Opened in initDate from the "LocationResult" preferences file. Clicking the current-location
     * row reads the cached location fields from it.
     */
    SharedPreferences locationResultNow;//缓存的位置数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0xffffffff);
        setContentView(R.layout.activity_city_manage);

        // initView must bind the views first, because initDate writes text into them.
        initView();
        initDate();

        Map<String,Object> map = new HashMap<>();
        map.put("position","城市管理页");
        // Records an analytics event with a position attribute each time the screen is created.
        MobclickAgent.onEventObject(CityManageActivity.this,"page_city_manage",map);
    }

    private void initView() {
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        title = findViewById(R.id.title);
        title.setText("城市管理");
        mListView = findViewById(R.id.city_manage_listview);
        search_input = findViewById(R.id.city_manage_input);
        search_input.addTextChangedListener(this);

        position_now = findViewById(R.id.position_now);
        position_now.setOnClickListener(this);
        position_focus = findViewById(R.id.city_manage_focus_layout);
        position_search = findViewById(R.id.city_search_result_layout);
        searchResultList = findViewById(R.id.city_search_result_list);

        now_street = findViewById(R.id.city_manage_position_now_street);
        now_city = findViewById(R.id.city_manage_position_now_city);
        now_temp = findViewById(R.id.city_manage_position_now_temp);
        now_weather = findViewById(R.id.city_manage_position_now_weather);
    }

    /**
     * Fills the current-location row, requests its weather, clears the followed list, then either
     * fetches the follow list or redirects to login. It runs on create and again whenever the
     * search box becomes blank, so both requests repeat each time.
     */
    @SuppressLint("SetTextI18n")
    private void initDate() {
        //渲染定位数据
        locationResultNow = getSharedPreferences("LocationResult",MODE_PRIVATE);
        now_street.setText(locationResultNow.getString("street"," "));
        // With city 杭州 and district 西湖区 this shows "杭州 西湖区". With nothing cached it shows the
        // defaults: two spaces followed by an empty district.
        now_city.setText(locationResultNow.getString("city", " ")+" "+locationResultNow.getString("district", ""));
        // Weather is requested only after privacy consent. Otherwise a toast explains that the
        // shown data is only illustrative, and the weather views keep their layout values.
        if (UserInfoUtils.isAgreePrivacy(CityManageActivity.this)) {
            //获取天气相关数据
            QWeather.getWeatherNow(CityManageActivity.this, locationResultNow.getString("longitude", " ")+","+locationResultNow.getString("latitude", " "), new QWeather.OnResultWeatherNowListener() {
                @Override
                public void onError(Throwable throwable) {
                    // A failure is only logged, so the temperature and icon stay as they were.
                    Log.i("TianQi", "getWeather onError: " + throwable);
                }

                @Override
                public void onSuccess(WeatherNowBean weatherBean) {
                    if (Code.OK == weatherBean.getCode()) {
                        now = weatherBean.getNow();
                        // The view update goes through the handler so that it runs on the main
                        // thread, whichever thread delivers this callback.
                        Message message = new Message();
                        message.what = NOW_WEATHER_GET_SUCCESS;
                        handler.sendMessage(message);
                    } else {
                        // A non-OK SDK code is only logged, and no message is posted.
                        Log.i("TianQi","failed code: " +weatherBean.getCode());
                    }
                }
            });
        } else {
            Toast.makeText(CityManageActivity.this, "当前为游客模式，天气数据仅做示意", Toast.LENGTH_SHORT).show();
        }
        //添加城市关注
        if (list != null) {
            // Clearing and notifying makes the old followed cities disappear before the refresh.
            // The adapter is still null on the first call, so only the clear happens then.
            list.clear();
            if (cityFocusAdapter != null) {
                cityFocusAdapter.notifyDataSetChanged();
            }
        }
        //获取存储在sharedPreference中的用户登录信息的个人信息
        SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
        // The status defaults to 0, so a device with no stored login counts as logged out.
        int login_status = sharedPreferences.getInt("login_status",0);
        //如果已登录
        if(login_status==1) {
            //请求城市关注
            HttpUtils.findCityFocusOfAll(sharedPreferences.getString("token", ""), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Posts CITY_FOCUS_INVALID without an obj. The handler then rebinds the list
                    // view to the list that was just cleared.
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = CITY_FOCUS_INVALID;
                    handler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException{
                    try {
                        // The response body can be read only once, so it is kept in a local string
                        // before parsing.
                        String responseData = response.body().string();
                        List<CityFocusBean> listData = Utility.handleCityFocus(responseData);
                        // When parsing yields null or an empty list, no message is posted. The
                        // list view keeps its current adapter over the cleared list, or stays
                        // unbound on the first load.
                        if (listData != null && listData.size() > 0) {
                            List<CityFocusBean> focusList = new ArrayList<>();
                            for (int i = 0; i < listData.size(); i++) {
                                CityFocusBean cityFocusBean = listData.get(i);
                                // Each bean is copied into a fresh one. The server icon is
                                // converted through getWeatherIcon from its string form, and "-°"
                                // is set as the temperature placeholder.
                                CityFocusBean cityFocusBean1 = new CityFocusBean();
                                cityFocusBean1.setCode(cityFocusBean.getCode());
                                cityFocusBean1.setProvince(cityFocusBean.getProvince());
                                cityFocusBean1.setCity(cityFocusBean.getCity());
                                cityFocusBean1.setDistrict(cityFocusBean.getDistrict());
                                cityFocusBean1.setStreet(cityFocusBean.getStreet());
                                cityFocusBean1.setLongitude(cityFocusBean.getLongitude());
                                cityFocusBean1.setLatitude(cityFocusBean.getLatitude());
                                cityFocusBean1.setIcon(CommonUtils.getWeatherIcon(String.valueOf(cityFocusBean.getIcon())));
                                cityFocusBean1.setTemperature("-°");
                                // A local list is filled on the network thread and handed to the
                                // handler, which copies it into list on the main thread.
                                focusList.add(cityFocusBean1);
                            }
                            Message message = new Message();
                            message.what = CITY_FOCUS_SUCCESS;
                            message.obj = focusList;
                            handler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        // Read or parse errors are printed and swallowed, and no message is
                        // posted.
                        e.printStackTrace();
                    }
                }
            });
        }
        //如果未登录
        if (login_status == 0) {
            // Any login status other than 0 or 1 matches neither branch: no follow request is made
            // and the screen stays open.
            startActivity(new Intent(CityManageActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_back:
                finish();
                break;
            //定位
            case R.id.position_now:
                // locationResultNow is assigned in initDate during onCreate, so it is set by the
                // time this row can be clicked. Keys are read with null defaults, so cached fields
                // that are missing travel as null in the extra.
                if (locationResultNow != null) {
                    LocationResult result = new LocationResult();
                    result.setCode(locationResultNow.getString("code", null));
                    result.setProvince(locationResultNow.getString("province", null));
                    result.setCity(locationResultNow.getString("city", null));
                    result.setDistrict(locationResultNow.getString("district", null));
                    result.setStreet(locationResultNow.getString("street", null));
                    result.setLongitude(locationResultNow.getString("longitude", null));
                    result.setLatitude(locationResultNow.getString("latitude", null));
                    Intent intent = new Intent(CityManageActivity.this, HomeActivity.class);
                    intent.putExtra("locationResult", result);
                    // Unlike a selection from either list, this path does not finish the activity.
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 输入框字符发生变化时
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input that is blank after trimming, such as "  ", brings back the location and followed
        // sections and reloads them through initDate.
        if (s.toString().trim().equals("")) {
            position_now.setVisibility(View.VISIBLE);
            position_focus.setVisibility(View.VISIBLE);
            position_search.setVisibility(View.GONE);
            initDate();
        } else {
            // Non-blank text switches to the search section and looks up cities matching the text
            // as typed, untrimmed. The lookup is limited to the CN range, at most 10 results, in
            // simplified Chinese. Without privacy consent the sections are not switched, and only
            // a toast is shown.
            if (UserInfoUtils.isAgreePrivacy(CityManageActivity.this)) {
                position_now.setVisibility(View.GONE);
                position_focus.setVisibility(View.GONE);
                position_search.setVisibility(View.VISIBLE);
                //通过关键字按照地区lookup逻辑来搜索匹配的地区
                QWeather.getGeoCityLookup(CityManageActivity.this, String.valueOf(s), Range.CN, 10, Lang.ZH_HANS, new QWeather.OnResultGeoListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Lookup errors are only logged, so the previous search results stay on
                        // screen.
                        Log.i("TianQi", "getWeather onError: " + throwable);
                    }

                    @Override
                    public void onSuccess(GeoBean geoBean) {
                        if (Code.OK == geoBean.getCode()) {
                            List<GeoBean.LocationBean> locationBeanList = geoBean.getLocationBean();
                            resultList = new ArrayList<>();
                            for (int i = 0; i < locationBeanList.size(); i++) {
                                GeoBean.LocationBean locationBean = locationBeanList.get(i);
                                // Mapping of the lookup fields: id becomes code, adm1 the
                                // province, adm2 the city, and name fills both district and
                                // street. For example, name 西湖, adm2 杭州 and adm1 浙江 give province
                                // 浙江, city 杭州, and district and street 西湖.
                                LocationResult city = new LocationResult();
                                city.setCode(locationBean.getId());
                                city.setProvince(locationBean.getAdm1());
                                city.setCity(locationBean.getAdm2());
                                city.setDistrict(locationBean.getName());
                                city.setStreet(locationBean.getName());
                                city.setLongitude(locationBean.getLon());
                                city.setLatitude(locationBean.getLat());
                                resultList.add(city);
                            }
                            Message message = new Message();
                            // The results are already stored in resultList, so the message carries
                            // only its code.
                            message.what = DATE_OK;
                            handler.sendMessage(message);
                        } else {
                            Log.i("TianQi","failed code: " +geoBean.getCode());
                        }
                    }
                });
            } else {
                Toast.makeText(CityManageActivity.this, "当前为游客模式，城市数据仅做示意", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * An instance field rather than static like the other codes. Its value 1 is unused by the
     * others, so the switch stays unambiguous.
     */
    private final int DATE_OK = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread. Every handleMessage call below therefore runs there.
     */
    private Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //搜索结果
                case DATE_OK:
                    // A new adapter is built over the current resultList on every successful
                    // search.
                    CitySearchResultAdapter citySearchResultAdapter = new CitySearchResultAdapter(CityManageActivity.this, R.layout.item_city_search_result, resultList);
                    searchResultList.setAdapter(citySearchResultAdapter);
                    searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            try {
                                // The item is read from resultList at click time; the adapter
                                // built in this branch is over that same list.
                                LocationResult result = resultList.get(i);
                                SharedPreferences sharedPreferences = getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
                                // The token defaults to an empty string when none is stored. "100"
                                // and "-" are fixed literal arguments passed with every follow
                                // request.
                                HttpUtils.createCityFocus(sharedPreferences.getString("token", ""), result.getCity(), result.getCode(), result.getDistrict(), "100", result.getLatitude(), result.getLongitude(), result.getProvince(), result.getStreet(), "-", new okhttp3.Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // A network failure posts the failure toast code.
                                        Message message = new Message();
                                        message.what = CREATE_CITY_FOCUS_INVALID;
                                        handler.sendMessage(message);
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String responseData = response.body().string();
                                        JsonNode node = new ObjectMapper().readTree(responseData);
                                        // Only a "200" code in the JSON body counts as success; a
                                        // missing "code" field reads as an empty code.
                                        String code = node.path("code").asText();
                                        // Both outcomes post a code, so the user always sees a
                                        // success or failure toast.
                                        if (code.equals("200")) {
                                            Message message = new Message();
                                            message.what = CREATE_CITY_FOCUS_SUCCESS;
                                            handler.sendMessage(message);
                                        } else {
                                            Message message = new Message();
                                            message.what = CREATE_CITY_FOCUS_INVALID;
                                            handler.sendMessage(message);
                                        }
                                    }
                                });
                                // Navigation and finish happen right after the request is queued,
                                // without waiting for its result. The follow toast therefore
                                // appears after HomeActivity has started.
                                Intent intent = new Intent(CityManageActivity.this, HomeActivity.class);
                                intent.putExtra("locationResult", result);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                // Errors while building the request or the navigation are printed
                                // and swallowed.
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                //获取城市关注结束，渲染到列表
                case CITY_FOCUS_SUCCESS:
                // Both codes share this branch, but only a success carries an obj. A failure
                // rebinds the adapter to the current, cleared list.
                case CITY_FOCUS_INVALID:
                    if (msg.obj != null) {
                        list.clear();
                        list.addAll((List<CityFocusBean>) msg.obj);
                    }
                    // A fresh adapter is assigned to the field, which initDate later uses to
                    // notify when it clears the list.
                    cityFocusAdapter = new CityFocusAdapter(CityManageActivity.this, R.layout.item_city_focus, list);
                    mListView.setAdapter(cityFocusAdapter);
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        //跳转到首页
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The click index matches list because the adapter is built over this
                            // same list object.
                            CityFocusBean result = list.get(i);
                            LocationResult locationResult = new LocationResult();
                            locationResult.setCode(result.getCode());
                            locationResult.setProvince(result.getProvince());
                            locationResult.setCity(result.getCity());
                            locationResult.setDistrict(result.getDistrict());
                            locationResult.setStreet(result.getStreet());
                            locationResult.setLongitude(result.getLongitude());
                            locationResult.setLatitude(result.getLatitude());
                            Intent intent = new Intent(CityManageActivity.this, HomeActivity.class);
                            intent.putExtra("locationResult", locationResult);
                            startActivity(intent);
                            finish();
                        }
                    });
                    break;
                case CREATE_CITY_FOCUS_SUCCESS:
                    Toast.makeText(CityManageActivity.this,"添加关注城市成功", Toast.LENGTH_SHORT).show();
                    break;
                case CREATE_CITY_FOCUS_INVALID:
                    Toast.makeText(CityManageActivity.this,"添加关注城市失败", Toast.LENGTH_SHORT).show();
                    break;
                case NOW_WEATHER_GET_SUCCESS:
                    // now is assigned in the weather callback before this code is posted.
                    String temp = now.getTemp();
                    String icon = now.getIcon();
                    // A temperature of "23" is shown as "23°".
                    now_temp.setText(temp+"°");
                    CommonUtils.setWeatherIcon(now_weather, icon);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Only calls the superclass; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only calls the superclass.
        super.onPause();
    }

    /**
     * Required by TextWatcher; only onTextChanged acts on input.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Required by TextWatcher and intentionally left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
