/*
 * Holds the data object of the answer that starts a bank-card payment, filled through the
 * no-argument constructors and setters; any key the answer lacks leaves its field null.
 */
package com.example.maidumall.pay.model;

/** Bank-card quick payment started; its confirmation needs these with the SMS code. */
public class BankCardPayBean {
    private DataBean data;

    public BankCardPayBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * trade_no, payToken and token are three separate values, none checked or derived here, so
     * they reach the confirmation exactly as received.
     */
    public static class DataBean {
        private String trade_no;
        private String payToken;
        private String token;

        public DataBean() {
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getPayToken() {
            return payToken;
        }

        public void setPayToken(String payToken) {
            this.payToken = payToken;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
