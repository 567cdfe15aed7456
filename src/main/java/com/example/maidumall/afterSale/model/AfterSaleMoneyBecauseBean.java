/*
 * Holds a refund quote as a DataBean with three amounts, a red-money amount and total freight.
 * Unlike AfterSaleDetailsBean and AfterSaleInfoBean, it has no status flag or message, only the
 * payload, accessed through plain getters and setters.
 */
package com.example.maidumall.afterSale.model;

/**
 * Refundable amount for a reason and quantity.
 */
public class AfterSaleMoneyBecauseBean {
    /**
     * Null until set; with no status flag here, a null payload is the only sign that no quote
     * arrived.
     */
    private DataBean data;

    public AfterSaleMoneyBecauseBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The four amounts are text while total_freight is a double, so combining them needs
         * parsing first; e.g. "20.00" parsed plus 5.0 gives 25.0.
         */
        private String money;
        private String money_real;
        private String price_real;
        private String redMoney_real;
        private double total_freight;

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

        public String getPrice_real() {
            return price_real;
        }

        public void setPrice_real(String price_real) {
            this.price_real = price_real;
        }

        public String getRedMoney_real() {
            return redMoney_real;
        }

        public void setRedMoney_real(String redMoney_real) {
            this.redMoney_real = redMoney_real;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
        }
    }
}
