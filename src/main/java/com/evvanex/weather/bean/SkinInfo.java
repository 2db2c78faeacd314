/*
 * Plain mutable holder for one skin: a name, an int res, an in-use flag and a level, filled
 * through setters after the empty constructor, with toString as its only behaviour.
 */
package com.evvanex.weather.bean;

/**
 * 皮肤
 */
public class SkinInfo {
    private String name;
    private int res;
    private int isUes;//1使用中 0未使用
    private int level;

    public SkinInfo() {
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
        // Lists all four fields for logs; a null name prints as 'null' inside the quotes.
        return "SkinInfo{name='" + name + '\''
                + ", res=" + res
                + ", isUes=" + isUes
                + ", level=" + level
                + '}';
    }
}
