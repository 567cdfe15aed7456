/*
 * Holds the answer of drawing a red bag for orders: a status flag, a message and the new bag's
 * round id and code, each with a plain getter and setter and no checks.
 */
package com.example.maidumall.redBag.model;

/** Answer of drawing a red bag for orders. */
public class RedBagLotteryBean {
    /**
     * false until set.
     */
    private boolean status;
    private String msg;
    /**
     * null until set, so check it before reading the drawn bag's id or code.
     */
    private DataBean data;

    public RedBagLotteryBean() {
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
        /** Red-bag round id. */
        private int id;
        /** Red-bag code. */
        private String code;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
