/*
 * The host implements this, and the weather page calls it with a menu index.
 */
package com.evvanex.weather.interfece;

/**
 * 天气页切换首页底部菜单
 */
public interface MenuInfo {
    void updateMenu(int index);
}
