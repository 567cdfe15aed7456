package com.example.maidumall.pay.model;

import java.io.Serializable;

/**
 * Answer of a payment query: status true and code 200 when the payment went through. DataBean goes
 * to the pay-finished screen as an Intent extra.
 */
public class PayQueryBean {
    private boolean status;
    private int code;
    private String msg;
    private DataBean data;

    public PayQueryBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public static class DataBean implements Serializable {
        /** Amount paid. */
        private String money;

        public DataBean() {
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
