package com.example.maidumall.goods.model;

/**
 * The user part of the customer-service chat parameters.
 */
public class crmBean {
    private String name;

    public crmBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
