/*
 * Carries the server's answer to a privacy switch change: a status flag, a message, and data
 * holding both switch values as ints.
 */
package com.example.maidumall.mine.model;

/**
 * Answer of the two privacy switches: the new value of the switch that was changed (1 on, 0 off).
 */
public class PrivacyBean {
    /**
     * Stays false until set, which reads the same as a failed change.
     */
    private boolean status;
    /**
     * Text that goes with status; null when never set.
     */
    private String msg;
    private DataBean data;

    public PrivacyBean() {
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

    public static class DataBean {
        /**
         * Both fields are ints, so a value missing from the answer reads 0, the off state.
         */
        private int contacts_show_order_details;
        private int may_show_order_details;

        public DataBean() {
        }

        public int getContacts_show_order_details() {
            return contacts_show_order_details;
        }

        public void setContacts_show_order_details(int contacts_show_order_details) {
            this.contacts_show_order_details = contacts_show_order_details;
        }

        public int getMay_show_order_details() {
            return may_show_order_details;
        }

        public void setMay_show_order_details(int may_show_order_details) {
            this.may_show_order_details = may_show_order_details;
        }
    }
}
