/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the cities that a look-up by name
 * found.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.geo;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

public class GeoBean {
    private Code code;
    @SerializedName("location")
    private List<LocationBean> locationBean;

    public Code getCode() {
        return code;
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    /**
     * Six fields only: the look-up's country, tz, utcOffset, type and rank are not read here,
     * though the SDK's LocationBean has them.
     */
    public static class LocationBean {
        private String name;
        private String id;
        private String lat;
        private String lon;
        private String adm2;
        private String adm1;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAdm2() {
            return adm2;
        }

        public String getAdm1() {
            return adm1;
        }
    }
}
