package com.example.maidumall.goods.model;

import java.io.Serializable;

/**
 * A goods label (e.g. the super red bag badge) with its image.
 */
public class label3Bean implements Serializable {
    private String name;
    private String imgpath;

    public label3Bean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }
}
