package com.example.maidumall.pay.model;

/** Payment from the balance or shopping gold started. */
public class LingBean {
    private DataBean data;

    public LingBean() {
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

        public DataBean() {
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
