/*
 * Holds the cart count nested as data.count and read through getData().getCount(); data stays null
 * until set, so a caller reading the count must check it first.
 */
package com.example.maidumall.goods.model;

/**
 * Number of goods in the cart.
 */
public class CartContBean {
    private DataBean data;

    public CartContBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public DataBean() {
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
