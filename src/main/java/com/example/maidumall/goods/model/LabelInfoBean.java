package com.example.maidumall.goods.model;

/**
 * A service guarantee of a goods item.
 */
public class LabelInfoBean {
    private String name;

    public LabelInfoBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
