/*
 * Holds one parsed field, the estimated time, exactly as the server sent it.
 */
package com.example.maidumall.address.model;

/**
 * Estimated arrival time between two addresses.
 */
public class EstimateBean {
    private DataBean data;

    public EstimateBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text; it is never parsed into a time here.
         */
        private String thetime;

        public DataBean() {
        }

        public String getThetime() {
            return thetime;
        }

        public void setThetime(String thetime) {
            this.thetime = thetime;
        }
    }
}
