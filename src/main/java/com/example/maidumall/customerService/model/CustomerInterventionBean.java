package com.example.maidumall.customerService.model;

/**
 * Answer of the customer-service intervention lookup for an after-sale order.
 */
public class CustomerInterventionBean {
    private boolean status;

    public CustomerInterventionBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
