/*
 * A parsed hot-region reply: a status flag and a flat list of regions with no levels below them.
 */
package com.example.maidumall.address.model;

import java.util.List;

/**
 * Regions offered as hot picks in the address selector.
 */
public class HotAddressBean {
    private boolean status;
    private List<Data> data;

    public HotAddressBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Adds nothing to ItemAddressReq, so a hot region can be used wherever an ItemAddressReq is
     * expected.
     */
    public static class Data extends ItemAddressReq {

        public Data() {
        }
    }
}
