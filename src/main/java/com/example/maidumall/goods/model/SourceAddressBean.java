/*
 * Holds a status flag and a DataBean with a numeric province id, province and city names, and a
 * freight amount as a double.
 */
package com.example.maidumall.goods.model;

/**
 * Where an item ships from and its freight to the chosen province (free 0 = free shipping).
 */
public class SourceAddressBean {
    private boolean status;
    private DataBean data;

    public SourceAddressBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A numeric id kept beside province_name; nothing here keeps the two consistent.
         */
        private int province;
        private String province_name;
        private String city_name;
        /**
         * A double, so fractional freight fits. Per the class comment 0 means free shipping, and
         * because the field starts at 0.0, a bean whose free was never set also reads as free.
         */
        private double free;

        public DataBean() {
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public double getFree() {
            return free;
        }

        public void setFree(double free) {
            this.free = free;
        }
    }
}
