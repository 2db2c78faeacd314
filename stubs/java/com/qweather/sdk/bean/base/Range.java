/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the area a city look-up searches.
 */
package com.qweather.sdk.bean.base;

/**
 * Only CN here, whereas the SDK's Range offers other search areas too.
 */
public enum Range {
    CN("cn");

    private final String code;

    Range(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
