/*
 * Carries a product's review summary: a status flag and a DataBean whose only value is the share
 * of good reviews, kept as text.
 */
package com.example.maidumall.remark.model;

/** Summary of a product's reviews. */
public class GoodsRemarkTopBean {
    private boolean status;
    /**
     * Null until set, so check it before reading the ratio.
     */
    private DataBean data;

    public GoodsRemarkTopBean() {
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
        /** Share of good reviews in percent, as text. */
        private String positive_ratio;

        public DataBean() {
        }

        public String getPositive_ratio() {
            return positive_ratio;
        }

        public void setPositive_ratio(String positive_ratio) {
            this.positive_ratio = positive_ratio;
        }
    }
}
