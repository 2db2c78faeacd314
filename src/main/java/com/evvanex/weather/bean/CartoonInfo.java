/*
 * Plain mutable holder for one cartoon figure: a name, an int res, an in-use flag and a level, set
 * one by one through setters after the empty constructor, with no logic beyond toString.
 */
package com.evvanex.weather.bean;

/**
 * 卡通形象
 */
public class CartoonInfo {
    private String name;
    private int res;
    private int isUes;//1使用中 0未使用
    private int level;

    public CartoonInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getIsUes() {
        return isUes;
    }

    public void setIsUes(int isUes) {
        this.isUes = isUes;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Debug text lists all four fields; a null name prints as 'null' inside the quotes.
        return "CartoonInfo{name='" + name + '\''
                + ", res=" + res
                + ", isUes=" + isUes
                + ", level=" + level
                + '}';
    }
}
