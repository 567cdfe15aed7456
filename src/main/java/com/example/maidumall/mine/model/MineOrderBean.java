package com.example.maidumall.mine.model;

/** Counts shown on the mine screen: orders in each state and bank cards. */
public class MineOrderBean {
    /** 200 when the counts are valid. */
    private int code;
    private DataBean data;

    public MineOrderBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** Orders waiting for payment. */
        private int pay;
        /** Orders waiting for receipt. */
        private int get;
        /** Orders waiting for a review. */
        private int remark;
        /** Orders in after-sale service. */
        private int service;
        /** Bank cards bound. */
        private int bank;

        public DataBean() {
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        public int getGet() {
            return get;
        }

        public void setGet(int get) {
            this.get = get;
        }

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getBank() {
            return bank;
        }

        public void setBank(int bank) {
            this.bank = bank;
        }
    }
}
