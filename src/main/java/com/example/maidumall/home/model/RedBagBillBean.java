package com.example.maidumall.home.model;

import com.example.maidumall.goods.model.BannerInfo;
import java.util.List;

/**
 * Banner list of a page (the shop page shows the first image); entries have the
 * BannerInfo shape.
 */
public class RedBagBillBean {
    private boolean status;
    private List<BannerInfo> data;

    public RedBagBillBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<BannerInfo> getData() {
        return data;
    }

    public void setData(List<BannerInfo> data) {
        this.data = data;
    }
}
