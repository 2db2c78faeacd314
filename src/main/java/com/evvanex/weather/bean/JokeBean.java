/*
 * Carries a single title string for one joke item.
 */
package com.evvanex.weather.bean;

public class JokeBean {
    public String title;/*头条笑话图文数据*/
}
