/*
 * Holds a brand filter response: status, and a list of DataBean brands, each with an id, a name
 * and a check flag.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * Brands of a goods list's filter; check is the local "selected" flag.
 */
public class GoodsBrandBean {
    private boolean status;
    private List<DataBean> data;

    public GoodsBrandBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int id here, while EQListBean's entries carry their ids as strings.
         */
        private int brand_id;
        private String brand_name;
        /**
         * Starts false, so every brand begins unselected until setCheck(true) is called.
         */
        private boolean check;

        public DataBean() {
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
