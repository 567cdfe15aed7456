package com.example.maidumall.redBag.model;

/** Red bag available for the orders just paid. */
public class MultipleOrderBean {
    private boolean status;
    private DataBean data;

    public MultipleOrderBean() {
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
        /** Red bag that can be drawn; 0 when none. */
        private double redbag;
        /** Whether the red-bag terms were agreed to (1) or not (0). */
        private int agreement;

        public DataBean() {
        }

        public double getRedbag() {
            return redbag;
        }

        public void setRedbag(double redbag) {
            this.redbag = redbag;
        }

        public int getAgreement() {
            return agreement;
        }

        public void setAgreement(int agreement) {
            this.agreement = agreement;
        }
    }
}
