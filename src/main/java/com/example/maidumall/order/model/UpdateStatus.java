package com.example.maidumall.order.model;

/** EventBus event posted when a red bag changed, so the order screens refresh. */
public class UpdateStatus {
    /** "updateOrderListActivity" asks order screens to reload. */
    private String updateTitle;
    /** Whether the red bag still needs help. */
    private boolean needHelp;
    /** Red-bag code. */
    private String orderCode;
    /** Red-bag round id; 0 keeps the one a screen has. */
    private int turnId;
    private double bountyMoney;

    public UpdateStatus() {
    }

    public UpdateStatus(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public boolean getNeedHelp() {
        return needHelp;
    }

    public void setNeedHelp(boolean needHelp) {
        this.needHelp = needHelp;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getTurnId() {
        return turnId;
    }

    public void setTurnId(int turnId) {
        this.turnId = turnId;
    }

    public double getBountyMoney() {
        return bountyMoney;
    }

    public void setBountyMoney(double bountyMoney) {
        this.bountyMoney = bountyMoney;
    }
}
