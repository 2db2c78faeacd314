/*
 * Public fields let a chart pass read and set one hour's data and drawing geometry directly; only
 * the weather text goes through accessors.
 */
package com.evvanex.weather.bean;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 24小时天气图表中的一小时：数据和绘制位置
 */
public class HourItem {
    public Rect windyBoxRect;//风力竖条所在矩形
    public String time;//时间
    public int windy;//风力
    public float rain;//降水量
    public int temperature;//温度
    public Point tempPoint;//温度点坐标
    public int res;//天气图标资源ID
    private String text;//天气描述

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
