/*
 * Two-level bean for the answer that starts a WeChat payment: the outer data carries the trade
 * number for the later query, and a PayData whose five strings fill the matching fields of a
 * WeChat PayReq. Every value is a String, timestamp included, and none is checked here; a key
 * missing from the answer leaves its field null.
 */
package com.example.maidumall.pay.model;

/** WeChat Pay payment started. */
public class NewWxPayBean {
    private DataBean data;

    public NewWxPayBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * trade_no and data are read separately: data goes to the WeChat app, while trade_no is what
     * the result is later queried with.
     */
    public static class DataBean {
        /** Trade number to query the payment with. */
        private String trade_no;
        /** What the WeChat PayReq needs. */
        private PayData data;

        public DataBean() {
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public PayData getData() {
            return data;
        }

        public void setData(PayData data) {
            this.data = data;
        }

        /**
         * timestamp stays a String because PayReq takes its fields as text; turning it into a
         * number and back could change its form and no longer match what sign covers.
         */
        public static class PayData {
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public PayData() {
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
