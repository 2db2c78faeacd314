/*
 * Shows a tide screen with a grid of harbours, a search box that replaces the grid with
 * place-search results, four low and high tide rows, and an hourly height curve for the chosen
 * harbour. Tapping a grid item asks QWeather for today's tide at that harbour ID. The success
 * callback turns the hourly and table lists into local beans, records the largest height in
 * tide_max, and posts TIDE_DATE. Typing sends a place search through HttpUtils, whose callback
 * stores pois and posts DATA_UPDATE. After a network reply, views are changed only in the handler;
 * the chart is rebuilt by initData, initChart and initChartBackground, in that order.
 */
package com.evvanex.weather.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.HarbourRecyclerAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.Harbour;
import com.evvanex.weather.bean.Poi;
import com.evvanex.weather.bean.TideHourlyBean;
import com.evvanex.weather.bean.TideTableBean;
import com.evvanex.weather.util.RecycleGridDivider;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.view.QWeather;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Serves as its own click listener for the back button and as the text watcher for the search box,
 * so those callbacks are the methods of this class.
 */
public class TideActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    private HarbourRecyclerAdapter adapter;

    private ImageView back;
    private LinearLayout searchResult;
    private EditText citySearch;
    private TextView secondTitle;

    /**
     * Backing list for the grid. It is created once in onCreate, then only cleared and refilled in
     * place: by initDate with the preset harbours or by DATA_UPDATE with search hits.
     */
    private List<Harbour> mHarbour;
    /**
     * Replaced on each successful tide reply and read only by the TIDE_DATE branch, which needs
     * exactly four entries.
     */
    private ArrayList<TideTableBean> tableBeans;
    private ArrayList<TideHourlyBean> tideHourlyBeans;

    /**
     * Written by the place-search callback and read in DATA_UPDATE. A null value there throws
     * inside the try and ends in the no-results toast.
     */
    private List<Poi> pois;

    /**
     * Message codes for the handler below. DATA_UPDATE follows a place search and TIDE_DATE
     * follows a tide reply.
     */
    private final int DATA_UPDATE = 1;
    private final int TIDE_DATE = 2;

    private TextView hrs_morning_low, hrs_morning_high, hrs_afternoon_low, hrs_afternoon_high, cm_morning_low, cm_morning_high, cm_afternoon_low, cm_afternoon_high;

    /**
     * Created during field initialisation with no looper argument, so it binds to the looper of
     * the thread that builds the activity and runs both branches there. The network callbacks only
     * fill fields and post a message here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DATA_UPDATE:
                    // The list is cleared rather than reassigned, so the object used by the grid
                    // stays the same. notifyDataSetChanged then redraws it with the new hits.
                    if (mHarbour != null) {
                        mHarbour.clear();
                    }
                    try {
                        for (int i = 0; i < pois.size(); i++) {
                            Poi poi = pois.get(i);
                            Harbour harbour = new Harbour();
                            harbour.setPort(poi.getName());
                            harbour.setId(poi.getId());
                            mHarbour.add(harbour);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while copying the hits, including a null pois, is reported
                        // as having no search results.
                        Toast.makeText(TideActivity.this, "暂无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case TIDE_DATE:
                    // The four time and height rows are filled only when exactly four table
                    // entries arrive, placed as morning and afternoon low and high by each entry's
                    // type; any other count leaves the previous texts in place.
                    if (tableBeans != null && tableBeans.size() == 4) {
                        // A first entry of type H means the order is high, low, high, low. For
                        // example, with types H, L, H, L the morning low is index 1, morning high
                        // 0, afternoon low 3 and afternoon high 2. Any other first type reads the
                        // order as low, high, low, high.
                        boolean highFirst = "H".equals(tableBeans.get(0).getType());
                        TideTableBean morningLow = tableBeans.get(highFirst ? 1 : 0);
                        hrs_morning_low.setText(morningLow.getFxTime());
                        cm_morning_low.setText(morningLow.getHeight());
                        TideTableBean morningHigh = tableBeans.get(highFirst ? 0 : 1);
                        hrs_morning_high.setText(morningHigh.getFxTime());
                        cm_morning_high.setText(morningHigh.getHeight());
                        TideTableBean afternoonLow = tableBeans.get(highFirst ? 3 : 2);
                        hrs_afternoon_low.setText(afternoonLow.getFxTime());
                        cm_afternoon_low.setText(afternoonLow.getHeight());
                        TideTableBean bean = tableBeans.get(highFirst ? 2 : 3);
                        hrs_afternoon_high.setText(bean.getFxTime());
                        cm_afternoon_high.setText(bean.getHeight());
                    }
                    // initData appends to tide_chart. The curve therefore shows only the new day
                    // when tide_chart was emptied beforehand, as onItemClick does before each
                    // request.
                    if (tideHourlyBeans != null) {
                        initData();
                        initChart();
                        initChartBackground();
                    }
                    break;

            }
        }
    };
    private LineChart lineChart;
    /**
     * Chart points, with x as the hourly index starting at 0 and y as the parsed height.
     */
    List<Entry> tide_chart = new ArrayList<>();
    /**
     * Largest non-null height from the latest tide reply. It is reset before each parse and picks
     * the top of the y axis.
     */
    private float tide_max = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#1C2029"));
        setContentView(R.layout.activity_tide);
        initView();
        // Must run before initRecyclerView, which reads mHarbour for the column count and hands
        // the same list to the adapter.
        initDate(0);
        initRecyclerView();
    }

    private void initView() {
        back = findViewById(R.id.tide_moment_title_back);
        back.setOnClickListener(this);
        citySearch = findViewById(R.id.tide_location_input);
        citySearch.addTextChangedListener(this);
        secondTitle = findViewById(R.id.tide_moment_second_title);
        searchResult = findViewById(R.id.tide_moment_search_result);
        mRecyclerView = findViewById(R.id.tide_moment_recyclerview);

        hrs_morning_low = findViewById(R.id.tide_hrs_morning_low);
        hrs_morning_high = findViewById(R.id.tide_hrs_morning_high);
        hrs_afternoon_low = findViewById(R.id.tide_hrs_afternoon_low);
        hrs_afternoon_high = findViewById(R.id.tide_hrs_afternoon_high);

        cm_morning_low = findViewById(R.id.tide_cm_morning_low);
        cm_morning_high = findViewById(R.id.tide_cm_morning_high);
        cm_afternoon_low = findViewById(R.id.tide_cm_afternoon_low);
        cm_afternoon_high = findViewById(R.id.tide_cm_afternoon_high);

        lineChart = findViewById(R.id.tide_moment_lineChart);
    }

    /**
     * Appends the five preset harbours. An argument of 0 first creates a fresh list; any other
     * value appends to the existing one, so onTextChanged clears the list before calling with 1 to
     * avoid duplicates.
     */
    private void initDate(int i) {
        if (i == 0) {
            mHarbour = new ArrayList<>();
        }

        Harbour harbour1 = new Harbour();
        harbour1.setId("P2951");
        harbour1.setPort("大连");
        mHarbour.add(harbour1);

        Harbour harbour4 = new Harbour();
        harbour4.setId("P2929");
        harbour4.setPort("厦门");
        mHarbour.add(harbour4);

        Harbour harbour5 = new Harbour();
        harbour5.setId("P2728");
        harbour5.setPort("宁波");
        mHarbour.add(harbour5);

        Harbour harbour6 = new Harbour();
        harbour6.setId("P2454");
        harbour6.setPort("秦皇岛");
        mHarbour.add(harbour6);

        Harbour harbour7 = new Harbour();
        harbour7.setId("P2862");
        harbour7.setPort("连云港");
        mHarbour.add(harbour7);
    }

    private void initRecyclerView() {
        // One column per harbour present at this moment, which is five from initDate, giving a
        // single row. The count is fixed here and does not follow later search results.
        mLayoutManager = new GridLayoutManager(this, mHarbour.size());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleGridDivider(20));
        adapter = new HarbourRecyclerAdapter(TideActivity.this, mHarbour);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HarbourRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Emptying the points before the request keeps the next TIDE_DATE from drawing the
                // old day's curve in front of the new one.
                if (tide_chart != null) {
                    tide_chart.clear();
                }
                getOceanTide(mHarbour.get(position).getId());
                // Setting the text fires onTextChanged. With a non-empty port name, that switches
                // the title to search results and starts a place search for the same name.
                citySearch.setText(mHarbour.get(position).getPort());
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Toast.makeText(TideActivity.this, "长按了" + mHarbour.get(position), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tide_moment_title_back:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Whitespace-only input counts as empty and restores the preset harbours under the
        // popular-searches title.
        if (s.toString().trim().equals("")) {
            secondTitle.setText("热门搜索");
            if (mHarbour != null) {
                mHarbour.clear();
            }
            initDate(1);
            adapter.notifyDataSetChanged();
        } else {
            secondTitle.setText("搜索结果");
            // Each change sends a new request. Every reply overwrites pois and posts its own
            // DATA_UPDATE.
            getHarbour(s.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void getHarbour(String city) {
        HttpUtils.getPoi(city, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read fully as a string before parsing.
                String responseText = response.body().string();
                Log.d("TianQi", "onResponse: " + responseText);

                // pois is stored before the message is posted, so the handler reads this reply's
                // result.
                pois = Utility.handlePoi(TideActivity.this, responseText);
                Message message = new Message();
                message.what = DATA_UPDATE;
                handler.sendMessage(message);
            }
        });
    }

    private void getOceanTide(String LocationID) {
        Date date = new Date();
        // Today's date from the device clock in the default time zone, formatted as eight digits,
        // year then month then day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String format = simpleDateFormat.format(date);
        QWeather.getOceanTide(this, LocationID, format, new QWeather.OnResultOceanTideListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("TianQi", "onError: " + throwable);
            }

            @Override
            public void onSuccess(TideBean tideBean) {
                // For a non-OK code the failure is only logged; the views and earlier lists stay
                // as they were.
                if (Code.OK == tideBean.getCode()) {

                    List<TideBean.TideHourlyBase> tideHourly = tideBean.getTideHourlyList();

                    tideHourlyBeans = new ArrayList<>();
                    // The reset keeps a taller tide from a previously chosen harbour from setting
                    // this harbour's y-axis top.
                    if (tide_max != 0) {
                        tide_max = 0;
                    }
                    for (int i = 0; i < tideHourly.size(); i++) {
                        TideHourlyBean bean = new TideHourlyBean();
                        TideBean.TideHourlyBase hourlyBase = tideHourly.get(i);
                        String fxTime = hourlyBase.getFxTime();
                        // Keeps the hour and minute after the T, so a time ending in T14:30+08:00
                        // becomes 14:30.
                        bean.setFxTime(fxTime.split("T")[1].substring(0, 5));
                        // A null height leaves the bean's height unset and is not counted toward
                        // tide_max.
                        if (hourlyBase.getHeight() != null) {
                            bean.setHeight(Float.parseFloat(hourlyBase.getHeight()));
                        }
                        if (hourlyBase.getHeight() != null && Float.parseFloat(hourlyBase.getHeight()) > tide_max) {
                            tide_max = Float.parseFloat(hourlyBase.getHeight());
                        }
                        tideHourlyBeans.add(bean);
                    }
                    Log.d(TAG, "onSuccess: " + tideHourlyBeans.toString());

                    List<TideBean.TideTableBase> table = tideBean.getTideTable();

                    tableBeans = new ArrayList<>();
                    for (int i = 0; i < table.size(); i++) {
                        TideTableBean tableBean = new TideTableBean();
                        TideBean.TideTableBase tableBase = table.get(i);
                        String fxTime = tableBase.getFxTime();
                        // A null table time leaves fxTime unset, while height and type are still
                        // copied.
                        if (fxTime != null) {
                            tableBean.setFxTime(fxTime.split("T")[1].substring(0, 5));
                        }
                        tableBean.setHeight(tableBase.getHeight());
                        tableBean.setType(tableBase.getType());
                        tableBeans.add(tableBean);
                    }
                    Log.d(TAG, "onSuccess: " + tableBeans.toString());

                    // Views are updated from the handler's thread; this callback only builds the
                    // lists and posts the message.
                    Message message1 = new Message();
                    message1.what = TIDE_DATE;
                    handler.sendMessage(message1);

                } else {
                    //在此查看返回数据失败的原因
                    int code = tideBean.getCode();
                    Log.i("TianQi", "failed code: " + code);
                }

            }
        });

    }

    /**
     * Converts each hourly bean to a point whose x is its position in the list. For example, the
     * third bean becomes x equal to 2.
     */
    private void initData() {
        if (tideHourlyBeans != null) {
            for (int i = 0; i < tideHourlyBeans.size(); i++) {
                TideHourlyBean bean = tideHourlyBeans.get(i);
                tide_chart.add(new Entry((float) i, bean.getHeight()));
            }
        } else {
            Log.d("TianQi", "潮汐时刻的数据为空");
        }
    }

    /**
     * Builds a single filled, smoothed line from the current tide_chart, with no point circles,
     * value labels or highlight, and replaces whatever data the chart held.
     */
    private void initChart() {
        // 设置数据
        LineDataSet set = new LineDataSet(tide_chart, "潮汐时刻表");
        // 设置统计曲线
        set.setDrawCircles(false);
        set.setColor(Color.parseColor("#67BCFF"));
        set.setLineWidth(2f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        // 填充曲线下方区域
        set.setDrawFilled(true);
        set.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
        // 关闭高亮
        set.setHighlightEnabled(false);
        // 设置曲线平滑效果
        set.setCubicIntensity(0.5f);

        LineData lineData = new LineData();
        lineData.addDataSet(set);
        // 设置data
        lineChart.setData(lineData);
        // 隐藏右下角描述
        lineChart.getDescription().setEnabled(false);
        // 隐藏左下角图例
        lineChart.getLegend().setEnabled(false);
        // 刷新折线图
        lineChart.invalidate();

    }

    /**
     * Sets up the axes for the data just set. Both the label count and the maximum are derived
     * from the number of points.
     */
    private void initChartBackground() {
        //x轴属性
        XAxis xAxis = lineChart.getXAxis();
        //x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴标签个数
        xAxis.setLabelCount(tide_chart.size(), true);
        //设置x轴最大值
        xAxis.setAxisMaximum(tide_chart.size() - 1);
        //设置x轴最小值
        xAxis.setAxisMinimum(0f);
        //设置x轴网格线颜色
        xAxis.setGridColor(Color.TRANSPARENT);
        //设置x轴文字颜色
        xAxis.setTextColor(Color.parseColor("#999999"));
        //设置x轴线颜色
        xAxis.setAxisLineColor(Color.parseColor("#F5F5F5"));
        //设置x轴标签显示格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xValue = "";
                // Exact float comparisons work because forced labels land on whole indices. Only
                // odd hours from 1 to 23 get text, so every other label is blank.
                if (value == 1.0) {
                    return "1h";
                } else if (value == 3.0) {
                    return "3h";
                } else if (value == 5.0) {
                    return "5h";
                } else if (value == 7.0) {
                    return "7h";
                } else if (value == 9.0) {
                    return "9h";
                } else if (value == 11.0) {
                    return "11h";
                } else if (value == 13.0) {
                    return "13h";
                } else if (value == 15.0) {
                    return "15h";
                } else if (value == 17.0) {
                    return "17h";
                } else if (value == 19.0) {
                    return "19h";
                } else if (value == 21.0) {
                    return "21h";
                } else if (value == 23.0) {
                    return "23h";
                }
                return xValue;
            }
        });

        //y轴属性
        //获取右侧轴
        YAxis axisRight = lineChart.getAxisRight();
        //隐藏右侧y轴
        axisRight.setEnabled(false);

        //获取左侧轴
        YAxis axisLeft = lineChart.getAxisLeft();
        //设置y轴标签个数
        axisLeft.setLabelCount(3, true);
        //绘制y轴标签网格线
        axisLeft.setDrawGridLines(true);
        //按最大潮高设置y轴最大值
        if (tide_max > 0 && tide_max <= 1) {
            axisLeft.setAxisMaximum(2);
        }
        if (tide_max > 1 && tide_max <= 2) {
            axisLeft.setAxisMaximum(5);
        }
        if (tide_max > 2 && tide_max <= 5) {
            axisLeft.setAxisMaximum(10);
        }
        if (tide_max > 5 && tide_max <= 10) {
            axisLeft.setAxisMaximum(20);
        }
        //设置y轴最小值
        axisLeft.setAxisMinimum(0f);
        //设置y轴标签颜色
        axisLeft.setTextColor(Color.parseColor("#FFB1B1B1"));
        //y轴标签字体大小
        axisLeft.setTextSize(6f);
        //设置y轴线消失
        axisLeft.setAxisLineColor(Color.WHITE);
        //y轴网格线颜色
        axisLeft.setGridColor(Color.parseColor("#F5F5F5"));

        // Rounds each label half-up to two decimals and appends m. A label of 2.5 prints as 2.5m,
        // and 0.1f becomes 0.10, which prints as 0.1m.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                BigDecimal bigDecimal = new BigDecimal(value);
                float v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                return v + "m";
            }
        });
        // 刷新折线图
        lineChart.invalidate();
    }

    /**
     * Only delegates to the base class; no tide or search data is refreshed when the screen
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
