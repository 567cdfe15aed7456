/*
 * A parsed address-list reply: a status flag and the addresses. Each address carries ids and names
 * for province, city and area, plus the street, contact and two flags. Server fields and the local
 * enable flag sit side by side, so the same object carries the picker's choice between screens.
 */
package com.example.maidumall.address.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses. Both levels are Serializable: an address travels
 * between screens as the "addressBean" extra and the whole list as "AllAddressBean".
 */
public class SelectAddressBean implements Serializable {
    private boolean status;
    private List<DataBean> data;

    public SelectAddressBean() {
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

    /**
     * One address. checked comes from the server (listed first); enable is the local
     * "selected in the picker" flag.
     */
    public static class DataBean implements Serializable {
        /**
         * SelectAddressAdapter compares this id with the current address id and treats 0 there as
         * "no current address".
         */
        private int id;
        private String name;
        private String phone;
        /**
         * Numeric ids of the three levels, kept next to the names below; the adapter shows only
         * the names.
         */
        private int province_id;
        private int city_id;
        private int area_id;
        /**
         * Joined with address, without separators, to form the shown and copied text. The adapter
         * turns a null part into an empty string.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * 1 marks the default address. The adapter checks for exactly 1, so any other value reads
         * as not default.
         */
        private int isdefault;
        private boolean checked;
        /**
         * False after parsing unless the JSON carries it. The adapter shows its selection marks
         * once any entry has it set.
         */
        private boolean enable;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isEnable() {
            return enable;
        }

        /**
         * Setting it refreshes nothing; the adapter reads it only when a row is bound.
         */
        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
