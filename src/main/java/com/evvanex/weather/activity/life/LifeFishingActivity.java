/*
 * Shows the fishing index screen. It reads the city, the day's index list, the current weather and
 * a UV text from the intent. The rating and advice come from the first index of type "4", and the
 * other rows come from current conditions. initUI must run before initDate, because initDate
 * writes into the views initUI looks up. Every extra except ziWaiXian is used without a null
 * check, so the caller must supply all of them.
 */
package com.evvanex.weather.activity.life;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WeatherNowBean;
import com.evvanex.weather.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * 钓鱼指数 (index type 4), started from the home tab with the same extras as the other life
 * screens: "urbanManage", "indicesBeans", "nowBean" and "ziWaiXian".
 */
public class LifeFishingActivity extends BaseActivity implements View.OnClickListener {

    //头部
    private ImageView back;
    private TextView title;

    //钓鱼
    private TextView located;
    private TextView text;
    private TextView suggest;
    private TextView temp;
    private TextView bodyTemp;
    private TextView humidity;
    private TextView windScale;
    private TextView windLevel;
    private TextView ziWaiXian;
    private TextView lookRange;

    private UrbanManage urbanManage;
    private ArrayList<DayIndicesBean> indicesBeans;
    private WeatherNowBean nowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_life_fishing);
        initUI();
        initDate();
    }

    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("钓鱼指数");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        located = findViewById(R.id.life_fishing_location);
        text = findViewById(R.id.life_fishing_text);
        suggest = findViewById(R.id.life_fishing_suggest);
        temp = findViewById(R.id.life_fishing_temp);
        bodyTemp = findViewById(R.id.life_fishing_temp_body);
        humidity = findViewById(R.id.life_fishing_humily);
        windScale = findViewById(R.id.life_fishing_wind);
        windLevel = findViewById(R.id.life_fishing_wind_level);
        ziWaiXian = findViewById(R.id.life_fishing_ziwaixian);
        lookRange = findViewById(R.id.life_fishing_look_range);
    }

    private void initDate() {
        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        indicesBeans = intent.getParcelableArrayListExtra("indicesBeans");
        located.setText(urbanManage.getStreet());
        //只取第一条钓鱼指数
        for (int i = 0; i < indicesBeans.size(); i++) {
            DayIndicesBean bean = indicesBeans.get(i);
            // Type codes are compared as strings, and the loop stops at the first match. If no
            // entry has type "4", the rating and advice keep the layout's text.
            if (bean.getType().equals("4")) {
                text.setText(bean.getCategory());
                suggest.setText(bean.getText());
                break;
            }
        }
        nowBean = intent.getParcelableExtra("nowBean");
        // Units are appended here: degrees for temperature and feels-like, percent for humidity,
        // and km for visibility. The bean values are shown as given.
        temp.setText(nowBean.getTemp() + "°");//温度
        bodyTemp.setText(nowBean.getFeelsLike() + "°");//体感温度
        humidity.setText(nowBean.getHumidity() + "%");//湿度
        // The view held in windScale shows the wind direction, while windLevel shows the wind
        // scale.
        windScale.setText(nowBean.getWindDir());//风向
        windLevel.setText(nowBean.getWindScale());//风力等级
        ziWaiXian.setText(intent.getStringExtra("ziWaiXian"));//紫外线
        lookRange.setText(nowBean.getVis() + "km");//能见度
    }

    /**
     * Only the title bar's back button is handled; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
