/*
 * The host implements both; the location arrives as separate strings, coordinates included.
 */
package com.evvanex.weather.interfece;

/**
 * 天气页向首页顶栏回传信息：更新时间和定位地址
 */
public interface TitleInfo {
    void updateTime(String time);

    void updateAddress(String code, String province, String city, String district, String street, String longitude, String latitude);
}
