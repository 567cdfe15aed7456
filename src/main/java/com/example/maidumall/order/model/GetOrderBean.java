/*
 * Models the answer for an order before submission on three levels: the outer status, msg and
 * data; then Data with its item lists grouped by supplier, the address, the freight and the
 * order's red-bag terms; then leaf classes for an item, an address, a shop and red-bag terms.
 * Every class has a public no-argument constructor and private fields, each with a plain getter
 * and setter, so nothing is checked or computed here. Active serves both each item and the whole
 * order. Most amounts arrive as text and must be parsed by the caller before use.
 */
package com.example.maidumall.order.model;

import java.util.List;

/**
 * The order being made, before it is submitted: its goods grouped by supplier, the address, freight
 * and red-bag terms.
 */
public class GetOrderBean {
    /**
     * Defaults to false, so an answer whose status was never set reads the same as a false one.
     */
    private boolean status;
    private String msg;
    /**
     * Null until set, so reaching address, detail or fee through getData needs a null check first.
     */
    private Data data;

    public GetOrderBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Body of the answer; its lists and nested objects stay null until set, while fee reads 0
     * until set.
     */
    public static class Data {
        /** Goods grouped by supplier; each group is one supplier's goods. */
        private List<List<Detail>> detail;
        /** The address picked; a province of "0" means the user has none. */
        private Address address;
        /** Freight; 0 means free shipping. */
        private float fee;
        /** Shopping gold the user holds, a number as text. */
        private String user_lock_money;
        /** Red bag that can be won, a number as text. */
        private String red_money;
        /** Red-bag terms of the whole order. */
        private Active active;

        public Data() {
        }

        /**
         * Returns the stored outer list itself, not a copy, so changes made through it show in
         * this Data.
         */
        public List<List<Detail>> getDetail() {
            return detail;
        }

        public void setDetail(List<List<Detail>> detail) {
            this.detail = detail;
        }

        public Address getAddress() {
            return address;
        }

        /**
         * Stores the given Address as is; no check for the "0" province happens here.
         */
        public void setAddress(Address address) {
            this.address = address;
        }

        /**
         * A fee never set reads 0, which is the same value that means free shipping.
         */
        public float getFee() {
            return fee;
        }

        public void setFee(float fee) {
            this.fee = fee;
        }

        /**
         * Kept as text, so it must be parsed before any arithmetic, e.g. "12.50" to 12.5; null
         * until set.
         */
        public String getUser_lock_money() {
            return user_lock_money;
        }

        public void setUser_lock_money(String user_lock_money) {
            this.user_lock_money = user_lock_money;
        }

        public String getRed_money() {
            return red_money;
        }

        public void setRed_money(String red_money) {
            this.red_money = red_money;
        }

        /**
         * Order-wide terms; each Detail carries its own Active too, and nothing here links the
         * two.
         */
        public Active getActive() {
            return active;
        }

        public void setActive(Active active) {
            this.active = active;
        }

        /** One item of the order. */
        public static class Detail {
            /**
             * A missing supplier id reads 0, since the field is an int.
             */
            private int supplierid;
            /** Id of the SKU. */
            private int extendid;
            /**
             * Count of this item; multiplied by the parsed real_total it gives the item's amount,
             * e.g. 2 and "9.90" give 19.80.
             */
            private int num;
            private String name;
            private String thumbnail;
            /** Unit price, a number as text. */
            private String real_total;
            /** Chosen attributes. */
            private List<String> attr_group;
            /** Labels; one containing "17" marks a super item. */
            private String label3;
            /** 1 when the item cannot be delivered to the address. */
            private int noSend;
            /**
             * Null until set, so getBrand().getShop_name() needs that checked first.
             */
            private Brand brand;
            private Active active;

            public Detail() {
            }

            public int getSupplierid() {
                return supplierid;
            }

            public void setSupplierid(int supplierid) {
                this.supplierid = supplierid;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getReal_total() {
                return real_total;
            }

            public void setReal_total(String real_total) {
                this.real_total = real_total;
            }

            /**
             * Returns the stored list itself; null until set.
             */
            public List<String> getAttr_group() {
                return attr_group;
            }

            public void setAttr_group(List<String> attr_group) {
                this.attr_group = attr_group;
            }

            public String getLabel3() {
                return label3;
            }

            public void setLabel3(String label3) {
                this.label3 = label3;
            }

            /**
             * An unset value reads 0, not 1.
             */
            public int getNoSend() {
                return noSend;
            }

            public void setNoSend(int noSend) {
                this.noSend = noSend;
            }

            public Brand getBrand() {
                return brand;
            }

            public void setBrand(Brand brand) {
                this.brand = brand;
            }

            public Active getActive() {
                return active;
            }

            /**
             * Stores the reference given, so one Active object passed here and to Data.setActive
             * would be shared by both.
             */
            public void setActive(Active active) {
                this.active = active;
            }
        }

        /**
         * Delivery target: the receiver's name and phone, the three place names and the street
         * part, each kept as separate text.
         */
        public static class Address {
            /**
             * An id never set reads 0.
             */
            private int id;
            /** Province code; "0" when there is no address. */
            private String province;
            private String provinceName;
            private String cityName;
            private String areaName;
            /** Street part. */
            private String address;
            private String name;
            private String phone;

            public Address() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The code is text, so the no-address case is the string "0", and a null province is a
             * separate case from it.
             */
            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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
        }

        /**
         * Holds only the name of the item's shop.
         */
        public static class Brand {
            private String shop_name;

            public Brand() {
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }

        /** Red-bag terms, of one item (Detail.active) or of the whole order (Data.active). */
        public static class Active {
            /** Red bag of the item or order, a number as text. */
            private String redbags;
            /** Red bag that can be won, a number as text. */
            private String red_money;
            /** Smallest red bag, a number as text. */
            private String red_money_min;
            /** Largest red bag, a number as text. */
            private String red_money_max;
            /** Lowest price, a number as text. */
            private String min;

            public Active() {
            }

            public String getRedbags() {
                return redbags;
            }

            public void setRedbags(String redbags) {
                this.redbags = redbags;
            }

            /**
             * Separate from Data.red_money; nothing here keeps the two equal.
             */
            public String getRed_money() {
                return red_money;
            }

            public void setRed_money(String red_money) {
                this.red_money = red_money;
            }

            public String getRed_money_min() {
                return red_money_min;
            }

            public void setRed_money_min(String red_money_min) {
                this.red_money_min = red_money_min;
            }

            /**
             * Min and max are text, so comparing them needs parsing first, because as text "10"
             * sorts before "9"; nothing here checks that min is not above max.
             */
            public String getRed_money_max() {
                return red_money_max;
            }

            public void setRed_money_max(String red_money_max) {
                this.red_money_max = red_money_max;
            }

            /**
             * Lowest price as text, kept apart from Detail.real_total; null until set.
             */
            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }
        }
    }
}
