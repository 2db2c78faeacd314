/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the life indices the app asks for,
 * each with the type id that the answers carry in "type".
 */
package com.qweather.sdk.bean.base;

/**
 * Twelve index types only, with no ALL entry like the SDK's for asking for every index at once.
 */
public enum IndicesType {
    SPT("1"),   // 运动
    CW("2"),    // 洗车
    DRSG("3"),  // 穿衣
    FIS("4"),   // 钓鱼
    UV("5"),    // 紫外线
    TRAV("6"),  // 旅游
    FLU("9"),   // 感冒
    AC("11"),   // 空调
    GL("12"),   // 太阳镜
    MU("13"),   // 化妆
    PTFC("15"), // 交通
    SPI("16");  // 防晒

    private final String code;

    IndicesType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
