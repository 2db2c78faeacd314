/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the 2-hour precipitation forecast
 * of a point, one entry per 5 minutes.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.grid;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

public class GridMinutelyBean {
    private Code code;
    @SerializedName("minutely")
    private List<Minutely> minutelyList;
    private String summary;

    public String getSummary() {
        return summary;
    }

    public Code getCode() {
        return code;
    }

    public List<Minutely> getMinutelyList() {
        return minutelyList;
    }

    /**
     * Only fxTime and precip are kept; the per-entry precipitation type that the SDK's Minutely
     * carries is not read.
     */
    public static class Minutely {
        private String fxTime;
        private String precip;

        public String getFxTime() {
            return fxTime;
        }

        public String getPrecip() {
            return precip;
        }
    }
}
