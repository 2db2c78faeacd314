/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the 5-day air quality forecast of
 * a location.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.air;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

public class AirDailyBean {
    private Code code;
    @SerializedName("daily")
    private List<DailyBean> airDaily;

    public Code getCode() {
        return code;
    }

    public List<DailyBean> getAirDaily() {
        return airDaily;
    }

    public static class DailyBean {
        private String fxDate;
        private String aqi;
        private String level;
        private String category;
        private String primary;

        public String getFxDate() {
            return fxDate;
        }

        public String getAqi() {
            return aqi;
        }

        public String getLevel() {
            return level;
        }

        public String getCategory() {
            return category;
        }

        public String getPrimary() {
            return primary;
        }
    }
}
