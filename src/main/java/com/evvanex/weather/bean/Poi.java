/*
 * Minimal mutable pair of a string id and a name, with only the implicit constructor and no
 * validation.
 */
package com.evvanex.weather.bean;

/**
 * 港口: a tide station found by a search; id is the station id that the tide query takes.
 */
public class Poi {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
