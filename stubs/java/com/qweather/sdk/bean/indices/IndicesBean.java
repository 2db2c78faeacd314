/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): today's life indices of a location.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.indices;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

public class IndicesBean {
    private Code code;
    @SerializedName("daily")
    private List<DailyBean> dailyList;

    public Code getCode() {
        return code;
    }

    public List<DailyBean> getDailyList() {
        return dailyList;
    }

    public static class DailyBean {
        private String date;
        private String type;
        private String name;
        private String level;
        private String category;
        private String text;

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getCategory() {
            return category;
        }

        public String getText() {
            return text;
        }
    }
}
