/*
 * Builds fixed beans and intents for the screen tests, shaped like the extras the home tab passes
 * on. Every call returns new objects, so a test can change what it gets, as AirQualityActivityTest
 * does with the place, without affecting other tests. The values are chosen so the screens' output
 * can be predicted. Highs come from one table and lows sit a fixed 8 below. Hourly temperatures
 * cycle, and each index type has a recognisable category.
 */
package com.evvanex.weather.activity;

import android.content.Context;
import android.content.Intent;

import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.Minutely2hBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.bean.Weather15dBean;
import com.evvanex.weather.bean.Weather24hBean;
import com.evvanex.weather.bean.WeatherNowBean;

import java.util.ArrayList;

/** Sample beans shaped as the home tab (WeatherFragment) builds them from the QWeather answers. */
final class Samples {

    /** Daily highs from 2024-05-01 on; lows are 8 below; days 3 and 6 have rain. */
    static final int[] HIGHS = {30, 36, 30, 29, 28, 27, 29, 30, 31, 30, 29, 28, 30, 31, 32};

    /**
     * A private constructor, so the class is used only through its static factories.
     */
    private Samples() {
    }

    /**
     * The coordinates are strings, the same form the tests pass as separate extras.
     */
    static UrbanManage place() {
        UrbanManage place = new UrbanManage();
        place.setCode("101280101");
        place.setProvince("广东省");
        place.setCity("广州");
        place.setDistrict("天河区");
        place.setStreet("天河路");
        place.setLongitude("113.28");
        place.setLatitude("23.13");
        return place;
    }

    static WeatherNowBean now() {
        WeatherNowBean now = new WeatherNowBean();
        // The observation time carries a zone offset; the real-time screen shows only its hour and
        // minute.
        now.setObsTime("2024-05-01T14:35+08:00");
        now.setTemp("28");
        now.setFeelsLike("30");
        now.setIcon("101");
        now.setText("多云");
        now.setWindDir("东南风");
        now.setWindScale("3");
        now.setHumidity("70");
        now.setPressure("1005");
        now.setVis("16");
        return now;
    }

    static ArrayList<Weather15dBean> days() {
        ArrayList<Weather15dBean> days = new ArrayList<>();
        // One bean per HIGHS entry, so the list length and the daily strip both follow the table's
        // 15 entries.
        for (int i = 0; i < HIGHS.length; i++) {
            Weather15dBean day = new Weather15dBean();
            // %02d pads the day number: index 0 gives day 01 and index 14 gives day 15.
            day.setDate(String.format("2024-05-%02d", i + 1));
            day.setTempMax(String.valueOf(HIGHS[i]));
            // For index 1 this gives a high of 36 and a low of 28.
            day.setTempMin(String.valueOf(HIGHS[i] - 8));
            day.setIconDay("101");
            day.setIconNight("151");
            // Indices 2 and 5 are the third and sixth days, the rainy days named in the table's
            // comment.
            day.setTextDay(i == 2 || i == 5 ? "小雨" : "多云");
            day.setTextNight("多云");
            day.setWindDirDay("东南风");
            day.setWindScaleDay("1-3");
            day.setWindDirNight("南风");
            day.setWindScaleNight("1-3");
            day.setHumidity("70");
            day.setUvIndex("3");
            day.setPressure("1005");
            day.setVis("25");
            day.setSunRise("05:50");
            day.setSunSet("18:55");
            day.setMoonRise("01:20");
            day.setMoonSet("13:10");
            day.setMoonPhase("残月");
            day.setMoonPhaseIcon("806");
            // Air quality is set for the first five days only; later days keep whatever the bean
            // holds by default.
            if (i < 5) {
                day.setAirQualityLevel(2);
                day.setAirQuality("良");
            }
            days.add(day);
        }
        return days;
    }

    static ArrayList<Weather24hBean> hours() {
        ArrayList<Weather24hBean> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            Weather24hBean hour = new Weather24hBean();
            // Hours start at 15 and wrap: i = 8 gives 23:00, i = 9 gives 00:00, and i = 23 gives
            // 14:00.
            hour.setFxTime(String.format("%02d:00", (15 + i) % 24));
            // Temperatures cycle from 24 to 31 every 8 hours, so the 24-hour range is 24 to 31.
            hour.setTemp(String.valueOf(24 + i % 8));
            hour.setIcon("101");
            hour.setText("多云");
            hour.setWindDir("东南风");
            hour.setWindScale("3-4");
            hour.setPrecip("0.0");
            hours.add(hour);
        }
        return hours;
    }

    /** One index of each type the screens read; type 3 (clothes) is "热". */
    static ArrayList<DayIndicesBean> indices() {
        ArrayList<DayIndicesBean> indices = new ArrayList<>();
        // Covers only the index types the screens read; a screen that reads another type would
        // find no bean for it.
        for (String type : new String[]{"1", "2", "3", "4", "5", "6", "9", "11", "12", "13", "15", "16"}) {
            DayIndicesBean index = new DayIndicesBean();
            index.setDate("2024-05-01");
            index.setType(type);
            index.setLevel(2);
            // Every other type's category is "c" plus its number, so a shown value such as c9
            // tells which index type a view reads.
            index.setCategory(type.equals("3") ? "热" : "c" + type);
            index.setText("text " + type);
            indices.add(index);
        }
        return indices;
    }

    static ArrayList<Minutely2hBean> minutely() {
        ArrayList<Minutely2hBean> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            Minutely2hBean bean = new Minutely2hBean();
            // The first 12 of the 24 steps are dry and the last 12 have 0.2, set through the
            // public field.
            bean.precip = i < 12 ? 0f : 0.2f;
            list.add(bean);
        }
        return list;
    }

    static AirQualityNowBean air() {
        AirQualityNowBean air = new AirQualityNowBean();
        air.setPubTime("2024-05-01T14:00+08:00");
        air.setAqi(88);
        // Level 2 is what the real-time share's air_level is checked against.
        air.setLevel(2);
        air.setCategory("良");
        air.setPrimary("PM2.5");
        air.setPm25(52);
        air.setPm10(79);
        air.setNo2(12);
        air.setSo2(9);
        air.setCo(0.8f);
        air.setO3(77);
        return air;
    }

    /** Two warnings: a yellow rainstorm one with its sender, then a blue gale one without. */
    static ArrayList<WarningBeanBase> warnings() {
        ArrayList<WarningBeanBase> list = new ArrayList<>();
        list.add(warning("广州市气象台发布暴雨黄色预警", "暴雨", "黄色", "广州市气象台", "2024-05-01T06:00+08:00"));
        // The second warning's sender is null, which the warning screen must handle by hiding the
        // publisher line.
        list.add(warning("广州市气象台发布大风蓝色预警", "大风", "蓝色", null, "2024-05-01T08:30+08:00"));
        return list;
    }

    private static WarningBeanBase warning(String title, String typeName, String level, String sender, String pubTime) {
        WarningBeanBase warning = new WarningBeanBase();
        warning.setTitle(title);
        warning.setTypeName(typeName);
        warning.setLevel(level);
        warning.setSender(sender);
        warning.setPubTime(pubTime);
        // The body is derived from the type name, so each warning's text differs without a
        // separate argument.
        warning.setText(typeName + "预警正文");
        return warning;
    }

    /** The extras of WeatherFragment's tap on a daily card (index 0 today, 1 tomorrow). */
    static Intent daily(Context context, int index) {
        Intent intent = new Intent(context, DailyWeatherActivity.class);
        // The index picks which day the screen opens on; the list extras are the same for every
        // index.
        intent.putExtra("index", index);
        intent.putExtra("urbanManage", place());
        intent.putParcelableArrayListExtra("weather15dayList", days());
        intent.putParcelableArrayListExtra("weather24hourList", hours());
        intent.putParcelableArrayListExtra("indicesBeans", indices());
        return intent;
    }
}
