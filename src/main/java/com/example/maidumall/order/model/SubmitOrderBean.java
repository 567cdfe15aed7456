package com.example.maidumall.order.model;

import java.io.Serializable;
import java.util.List;

/** An order handed to the cashier screen as an Intent extra. */
public class SubmitOrderBean implements Serializable {
    private DataBean data;

    public SubmitOrderBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /** Amount to pay, a number as text. */
        private String price;
        private List<Integer> order_ids;
        /** The user's balance, a number as text. */
        private String user_money;
        /** Shopping gold usable, a number as text. */
        private String use_lock_money;

        public DataBean() {
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(List<Integer> order_ids) {
            this.order_ids = order_ids;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getUse_lock_money() {
            return use_lock_money;
        }

        public void setUse_lock_money(String use_lock_money) {
            this.use_lock_money = use_lock_money;
        }
    }
}
