/*
 * Plain holder pairing a tide station id with its port name, both strings filled through setters
 * after the empty constructor; toString prints both quoted, for logs.
 */
package com.evvanex.weather.bean;

/**
 * 潮汐站点（港口）
 */
public class Harbour {
    private String id;
    private String port;

    public Harbour() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    @Override
    public String toString() {
        return "Harbour{id='" + id + '\''
                + ", port='" + port + '\''
                + '}';
    }
}
