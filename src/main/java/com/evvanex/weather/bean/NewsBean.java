/*
 * Carries one news item: a type flag, title, digest, source, time, link and image address.
 */
package com.evvanex.weather.bean;

public class NewsBean {
    public int type;/*判断是否是头条图片新闻*/
    public String title;
    public String digest;
    public String source;
    public String time;
    public String url;
    public String imgSrc;
}
