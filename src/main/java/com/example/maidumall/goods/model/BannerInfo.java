package com.example.maidumall.goods.model;

import java.io.Serializable;

/**
 * One banner or poster. linktype "1" opens goods productid, "2" the category productid, "3" the
 * brand productid, "4" and "5" the page at http.
 */
public class BannerInfo implements Serializable {
    private String imgpath;
    private String linktype;
    private int productid;
    private String http;

    public BannerInfo() {
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getHttp() {
        return http;
    }

    public void setHttp(String http) {
        this.http = http;
    }
}
