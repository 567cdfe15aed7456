package com.example.maidumall.pay.bean;

/**
 * Amounts of the orders about to be paid: goods total, red bag, price to pay and the shopping gold
 * the user can use.
 */
public class BeforePayOrderBeanv1 {
    private boolean status;
    private DataBean data;

    public BeforePayOrderBeanv1() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** Goods total as shown. */
        private String total;
        /** Red bag taken off. */
        private double redbag;
        /** Price to pay after the red bag. */
        private double price;
        /** Shopping gold the user holds. */
        private double lock_money;
        /**
         * How far the red bag is from the average, in tenths of a yuan; above 0 is below the
         * average.
         */
        private int subCredit;

        public DataBean() {
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public double getRedbag() {
            return redbag;
        }

        public void setRedbag(double redbag) {
            this.redbag = redbag;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getLock_money() {
            return lock_money;
        }

        public void setLock_money(double lock_money) {
            this.lock_money = lock_money;
        }

        public int getSubCredit() {
            return subCredit;
        }

        public void setSubCredit(int subCredit) {
            this.subCredit = subCredit;
        }
    }
}
