/*
 * Holds a server answer about an after-sale request as plain mutable fields: an outer status and
 * message around a DataBean of the request's details, which in turn holds a list of ProductsBean
 * entries, each with one attr string. Each field has a getter and setter that store and return it
 * unchanged, with no checks or conversion. Apart from the two epoch-second fields, the amounts and
 * times stay strings.
 */
package com.example.maidumall.afterSale.model;

import java.util.List;

/**
 * Details of a refund of an unshipped order. auto_confirm_Time and current_time are
 * epoch seconds; their difference is the review time left.
 */
public class ServiceDetailsBean {
    /**
     * Unset fields keep Java's defaults of false, 0 and null, so a data object or product list
     * that was never set reads back as null, not as an empty value.
     */
    private boolean status;
    private String msg;
    /**
     * Stays null until setData is called, so code that reads details through getData has to handle
     * that case.
     */
    private DataBean data;

    public ServiceDetailsBean() {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Details of one after-sale request. return_id and order_id are ints, but product_id,
     * order_number and code_number are strings, so those three are handled as text and not as
     * numbers.
     */
    public static class DataBean {
        private int return_id;
        private int order_id;
        private String product_id;
        private String order_number;
        private String code_number;
        /**
         * A string, not a number: the amount keeps the formatting it arrived in and has to be
         * parsed before any arithmetic.
         */
        private String money;
        private String pay_way;
        private int is_baihui;
        private int callback;
        private int status_supplier;
        /**
         * Both fields are longs of seconds. With auto_confirm_Time 1000600 and current_time
         * 1000000, the difference is 600, which is ten minutes. Once current_time passes
         * auto_confirm_Time the difference turns negative, so a countdown built on it has to stop
         * at zero.
         */
        private long auto_confirm_Time;
        private long current_time;
        /**
         * Unlike the two times above, these two stay strings and are not converted or checked
         * here.
         */
        private String time_returns;
        private String update_time;
        private List<ProductsBean> products;

        public DataBean() {
        }

        public int getReturn_id() {
            return return_id;
        }

        public void setReturn_id(int return_id) {
            this.return_id = return_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public int getIs_baihui() {
            return is_baihui;
        }

        public void setIs_baihui(int is_baihui) {
            this.is_baihui = is_baihui;
        }

        public int getCallback() {
            return callback;
        }

        public void setCallback(int callback) {
            this.callback = callback;
        }

        public int getStatus_supplier() {
            return status_supplier;
        }

        public void setStatus_supplier(int status_supplier) {
            this.status_supplier = status_supplier;
        }

        public long getAuto_confirm_Time() {
            return auto_confirm_Time;
        }

        public void setAuto_confirm_Time(long auto_confirm_Time) {
            this.auto_confirm_Time = auto_confirm_Time;
        }

        public long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public String getTime_returns() {
            return time_returns;
        }

        public void setTime_returns(String time_returns) {
            this.time_returns = time_returns;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the same list object that was set, so changes made through it also show in this
         * bean.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One product of the request, holding only its attr text.
         */
        public static class ProductsBean {
            private String attr;

            public ProductsBean() {
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }
        }
    }
}
