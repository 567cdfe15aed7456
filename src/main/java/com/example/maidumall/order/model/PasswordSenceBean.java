package com.example.maidumall.order.model;

/** Answer of the pay-password attempts check. */
public class PasswordSenceBean {
    /** False when the pay password was entered wrong too often today. */
    private boolean status;

    public PasswordSenceBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
