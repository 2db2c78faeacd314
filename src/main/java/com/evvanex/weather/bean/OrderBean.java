/*
 * Mutable record of one order as a flat set of strings, filled field by field through setters
 * after the empty constructor. Identifiers, amounts, counts, status and times are all kept as
 * text, so nothing here checks their format or that the paid amount fits the total. Any
 * arithmetic, ordering or date handling on these values has to parse them first.
 */
package com.evvanex.weather.bean;

/**
 * 我的订单中的一个订单
 */
public class OrderBean {
    private String id;
    /**
     * trade_no and out_trade_no are two separate ids; neither is checked for presence or
     * uniqueness here.
     */
    private String trade_no;
    private String out_trade_no;
    private String user_id;
    private String user_name;
    private String goods_id;
    private String goods_name;
    private String sku_id;
    private String sku_count;
    /**
     * Amounts are text; comparing two as strings puts "10.00" before "9.90", so parse them to
     * numbers before any comparison or sum.
     */
    private String amount_total;
    private String amount_pay;
    /**
     * Status is raw text; no values are defined or checked in this class.
     */
    private String status;
    private String pay_channel;
    private String pay_method;
    /**
     * Times are stored as given, with no parsing, so their format is whatever the setter received.
     */
    private String time_create;
    private String time_pay;
    private String remarks;

    public OrderBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public String getAmount_total() {
        return amount_total;
    }

    public void setAmount_total(String amount_total) {
        this.amount_total = amount_total;
    }

    public String getAmount_pay() {
        return amount_pay;
    }

    public void setAmount_pay(String amount_pay) {
        this.amount_pay = amount_pay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getTime_create() {
        return time_create;
    }

    public void setTime_create(String time_create) {
        this.time_create = time_create;
    }

    public String getTime_pay() {
        return time_pay;
    }

    public void setTime_pay(String time_pay) {
        this.time_pay = time_pay;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
