/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the language asked for.
 */
package com.qweather.sdk.bean.base;

/**
 * Only Chinese here, whereas the SDK's Lang also offers English and more.
 */
public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
