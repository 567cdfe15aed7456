/*
 * A plain Serializable holder of one region's fields, used as the base class of the region rows of
 * the city tree and the hot list. It adds no behaviour beyond getters and setters, and every field
 * is null or 0 until set or parsed.
 */
package com.example.maidumall.address.model;

import java.io.Serializable;

/**
 * One entry of the address selector's lists (a province, a city or an area); the region rows of
 * {@link AllCityBean} and {@link HotAddressBean} have the same fields.
 */
public class ItemAddressReq implements Serializable {
    /**
     * Both int fields default to 0 when the parsed JSON lacks them.
     */
    private int id;
    private int fid;
    /**
     * AddressSelector shows this name and compares it with the chosen tab text to colour the
     * chosen entry. Two regions with the same name on one level are both coloured.
     */
    private String name;
    /**
     * These fields are all strings, sort included, so any ordering on them is textual unless a
     * caller converts them.
     */
    private String agency_id;
    private String area;
    private String leiid;
    private String region_type;
    private String show;
    private String sort;
    private String initial;

    public ItemAddressReq() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgency_id() {
        return agency_id;
    }

    public void setAgency_id(String agency_id) {
        this.agency_id = agency_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLeiid() {
        return leiid;
    }

    public void setLeiid(String leiid) {
        this.leiid = leiid;
    }

    public String getRegion_type() {
        return region_type;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}
