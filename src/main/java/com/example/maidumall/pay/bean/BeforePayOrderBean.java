package com.example.maidumall.pay.bean;

/** Red-bag figures of the orders about to be paid, for the cashier screen. */
public class BeforePayOrderBean {
    private boolean status;
    private DataBean data;

    public BeforePayOrderBean() {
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
        /** Red bag taken off the price. */
        private double redbag;
        /** Red bag before any change. */
        private double old_redbag;

        public DataBean() {
        }

        public double getRedbag() {
            return redbag;
        }

        public void setRedbag(double redbag) {
            this.redbag = redbag;
        }

        public double getOld_redbag() {
            return old_redbag;
        }

        public void setOld_redbag(double old_redbag) {
            this.old_redbag = old_redbag;
        }
    }
}
