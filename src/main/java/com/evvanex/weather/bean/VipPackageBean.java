/*
 * Mutable record of one membership package offered for sale, filled through setters after the
 * empty constructor. It pairs a goods and sku id with display titles, a type code, two prices and
 * an int selection flag.
 */
package com.evvanex.weather.bean;

/**
 * 会员套餐
 */
public class VipPackageBean {
    /**
     * goods_id is an int while sku_id is a string, so the two are set and compared in different
     * forms.
     */
    private int goods_id;
    private String sku_id;
    private String title;
    private String subTitle;
    private int type;//1白银会员 2超级会员
    /**
     * Prices are text; parse them before working out a discount from market_price and sale_price,
     * since string comparison puts "100" before "99".
     */
    private String sale_price;
    private String market_price;
    private int selected;//1选中 0未选中

    public VipPackageBean() {
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
