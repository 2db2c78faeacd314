/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the hourly forecast (24 hours) of
 * a location.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;
import java.util.List;

/**
 * Unlike the QWeather SDK's bean, which also carries the answer's update time and data sources,
 * this one holds only the status code and the list of hours.
 */
public class WeatherHourlyBean {
    private Code code;
    private List<HourlyBean> hourly;

    public Code getCode() {
        return code;
    }

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public static class HourlyBean {
        private String fxTime;
        private String temp;
        private String icon;
        private String text;
        private String wind360;
        private String windDir;
        private String windScale;
        private String windSpeed;
        private String humidity;
        private String pop;
        private String precip;
        private String pressure;
        private String cloud;
        private String dew;

        public String getFxTime() {
            return fxTime;
        }

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getWind360() {
            return wind360;
        }

        public String getWindDir() {
            return windDir;
        }

        public String getWindScale() {
            return windScale;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getPop() {
            return pop;
        }

        public String getPrecip() {
            return precip;
        }

        public String getPressure() {
            return pressure;
        }

        public String getCloud() {
            return cloud;
        }

        public String getDew() {
            return dew;
        }
    }
}
