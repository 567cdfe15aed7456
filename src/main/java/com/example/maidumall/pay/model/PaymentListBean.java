package com.example.maidumall.pay.model;

/** Answer of the pay-methods call; the cashier only checks that it worked. */
public class PaymentListBean {
    private boolean status;

    public PaymentListBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
