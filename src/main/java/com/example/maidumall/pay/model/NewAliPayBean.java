package com.example.maidumall.pay.model;

/** Alipay payment started. */
public class NewAliPayBean {
    private DataBean data;

    public NewAliPayBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** Trade number to query the payment with. */
        private String trade_no;
        /** Order string handed to the Alipay SDK. */
        private String data;

        public DataBean() {
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
