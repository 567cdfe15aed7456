/*
 * Holds the reply for a refund request on an unshipped order: status and message around a DataBean
 * of amounts and a refund type. Three of the amounts are strings and one is a double, so adding
 * them up needs the strings parsed first.
 */
package com.example.maidumall.afterSale.model;

/**
 * Refundable amount of an unshipped order; refund_type 1 refunds to shopping credit.
 */
public class ApplyRefundInfoBean {
    private boolean status;
    private String msg;
    private DataBean data;

    public ApplyRefundInfoBean() {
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
         * Both money fields are text; null means the amount was absent, not that it was zero.
         */
        private String money;
        private String money_real;
        /**
         * Unlike the other amounts this is a double, so it reads 0.0 when unset and may carry
         * binary rounding, as when 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double redMoney_real;
        private String total_freight;
        /**
         * An absent value reads 0, so only an explicit 1 selects the credit refund.
         */
        private int refund_type;

        public DataBean() {
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_real() {
            return money_real;
        }

        public void setMoney_real(String money_real) {
            this.money_real = money_real;
        }

        public double getRedMoney_real() {
            return redMoney_real;
        }

        public void setRedMoney_real(double redMoney_real) {
            this.redMoney_real = redMoney_real;
        }

        public String getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(String total_freight) {
            this.total_freight = total_freight;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }
    }
}
