/*
 * Carries one trending entry: the title to show and the url opened when the entry is tapped.
 */
package com.evvanex.weather.bean;

public class WeiboBean {
    public String title;/*标题*/
    public String url; /*点击事件URL*/
}
