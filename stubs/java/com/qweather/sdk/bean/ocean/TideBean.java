/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the tides of a harbour on one day.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.ocean;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

public class TideBean {
    private Code code;
    private List<TideTableBase> tideTable;
    @SerializedName("tideHourly")
    private List<TideHourlyBase> tideHourlyList;

    /**
     * The answer's status. Generic so that TideActivity can both compare it with Code.OK and read
     * it as an int: only answers with Code.OK reach onSuccess, so the int reading is never taken.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCode() {
        return (T) code;
    }

    public List<TideTableBase> getTideTable() {
        return tideTable;
    }

    public List<TideHourlyBase> getTideHourlyList() {
        return tideHourlyList;
    }

    public static class TideTableBase {
        private String fxTime;
        private String height;
        private String type;

        public String getFxTime() {
            return fxTime;
        }

        public String getHeight() {
            return height;
        }

        public String getType() {
            return type;
        }
    }

    public static class TideHourlyBase {
        private String fxTime;
        private String height;

        public String getFxTime() {
            return fxTime;
        }

        public String getHeight() {
            return height;
        }
    }
}
