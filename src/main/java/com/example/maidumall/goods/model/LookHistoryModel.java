/*
 * Carries one history entry as flat fields with getters and setters and no logic. The ids are ints
 * that start at 0, and the other fields are strings that start null.
 */
package com.example.maidumall.goods.model;

/**
 * One entry of the local browsing history. name holds "name@label3@activeJson".
 */
public class LookHistoryModel {
    private int extendid;
    private int productid;
    private String shopcode;
    /**
     * Not a plain display name: per the class comment it packs three '@'-separated parts, so any
     * reader must split it before showing it.
     */
    private String name;
    private String image;
    /**
     * Prices are kept as the strings received, so any arithmetic or comparison needs a parse
     * first, and a null must be handled.
     */
    private String real_total;
    private String red_money;

    public LookHistoryModel() {
    }

    public int getExtendid() {
        return extendid;
    }

    public void setExtendid(int extendid) {
        this.extendid = extendid;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReal_total() {
        return real_total;
    }

    public void setReal_total(String real_total) {
        this.real_total = real_total;
    }

    public String getRed_money() {
        return red_money;
    }

    public void setRed_money(String red_money) {
        this.red_money = red_money;
    }
}
