/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the weather warnings in force at
 * a location.
 * Filled by view.QWeather from the server stand-in's JSON (Gson, field names as on the wire).
 */
package com.qweather.sdk.bean.warning;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;
import java.util.List;

/**
 * Unlike the QWeather SDK's bean, which also carries the answer's update time and data sources,
 * this one holds only the status code and the list of warnings.
 */
public class WarningBean {
    private Code code;
    @SerializedName("warning")
    private List<WarningBeanBase> warningList;

    public Code getCode() {
        return code;
    }

    public List<WarningBeanBase> getWarningList() {
        return warningList;
    }

    public static class WarningBeanBase {
        private String id;
        private String sender;
        private String pubTime;
        private String title;
        private String startTime;
        private String endTime;
        private String status;
        private String level;
        private String type;
        private String typeName;
        private String text;
        private String related;

        public String getId() {
            return id;
        }

        public String getSender() {
            return sender;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getText() {
            return text;
        }

        public String getRelated() {
            return related;
        }
    }
}
