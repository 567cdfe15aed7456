/*
 * Holds the chat page's parameters as strings plus one crmBean reference; each getter returns its
 * field and each setter stores the value as given, with no checks.
 */
package com.example.maidumall.goods.model;

/**
 * Parameters of the customer-service chat page: the goods card (show, title, price, picture,
 * url, confirm) or the user (cid, crm).
 */
public class sayBean {
    private String show;
    private String title;
    /**
     * Kept as text: nothing here parses or validates it as a number.
     */
    private String price;
    private String picture;
    private String url;
    private String confirm;
    private String cid;
    /**
     * Held by reference: getCrm returns the same object setCrm stored, so changes through either
     * show in both.
     */
    private crmBean crm;

    /**
     * Leaves every field null until its setter is called.
     */
    public sayBean() {
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public crmBean getCrm() {
        return crm;
    }

    public void setCrm(crmBean crm) {
        this.crm = crm;
    }
}
