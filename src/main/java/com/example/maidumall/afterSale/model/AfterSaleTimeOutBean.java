/*
 * Wraps the reply that describes an after-sale order once its countdown has run out: the usual
 * status flag and message, plus a DataBean of five state values. Every value is a primitive, so a
 * field that was never set stays 0 rather than null. Callers therefore cannot tell an absent value
 * from a real 0.
 */
package com.example.maidumall.afterSale.model;

/**
 * State of an after-sale order after its countdown ran out.
 */
public class AfterSaleTimeOutBean {
    private boolean status;
    private String msg;
    private DataBean data;

    public AfterSaleTimeOutBean() {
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
     * Has the same wrapper shape as the other after-sale replies; only this payload differs.
     */
    public static class DataBean {
        private int callback;
        private int status_supplier;
        private int is_baihui;
        private int return_type;
        /**
         * This is the only long field, so a remaining-time value larger than an int can hold still
         * fits; it reads 0 when never set.
         */
        private long residue_time;

        public DataBean() {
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

        public int getIs_baihui() {
            return is_baihui;
        }

        public void setIs_baihui(int is_baihui) {
            this.is_baihui = is_baihui;
        }

        public int getReturn_type() {
            return return_type;
        }

        public void setReturn_type(int return_type) {
            this.return_type = return_type;
        }

        public long getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(long residue_time) {
            this.residue_time = residue_time;
        }
    }
}
