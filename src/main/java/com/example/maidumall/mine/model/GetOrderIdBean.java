/*
 * Holds the answer that maps a trade number to its orders: a success flag and a list of order
 * numbers.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/** Orders that belong to one balance movement, looked up by its trade number. */
public class GetOrderIdBean {
    private boolean status;
    /**
     * One balance movement can belong to several orders, so this is a list rather than a single
     * entry.
     */
    private List<DataBean> data;

    public GetOrderIdBean() {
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
        private String order_number;

        public DataBean() {
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }
    }
}
