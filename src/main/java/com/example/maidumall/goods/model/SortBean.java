package com.example.maidumall.goods.model;

/**
 * Sort order of a goods list, sent as JSON; "asc" / "desc", unset keys are left out.
 */
public class SortBean {
    private String saleprice;
    private String salenum;
    private String bounty;

    public SortBean() {
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getBounty() {
        return bounty;
    }

    public void setBounty(String bounty) {
        this.bounty = bounty;
    }
}
