/*
 * Carries the reply to an after-sale submission: a status flag, a message and a DataBean payload.
 * Unset fields keep Java defaults, so without a payload getData() returns null.
 */
package com.example.maidumall.afterSale.model;

/**
 * Answer of an after-sale application: the new after-sale order's id.
 */
public class AfterSaleSubmitBean {
    private boolean status;
    private String msg;
    private DataBean data;

    public AfterSaleSubmitBean() {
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
     * Reading getData().getReturn_id() throws a NullPointerException when no payload was set, and
     * an unset id reads 0.
     */
    public static class DataBean {
        private int return_id;

        public DataBean() {
        }

        public int getReturn_id() {
            return return_id;
        }

        public void setReturn_id(int return_id) {
            this.return_id = return_id;
        }
    }
}
