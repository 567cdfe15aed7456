/*
 * Holds a response with an int code and the goods list directly in data, one level shallower than
 * the subsidy response.
 */
package com.example.maidumall.home.bean;

import com.example.maidumall.goods.model.GoodInfoBean;
import java.util.List;

/**
 * Home "best value" goods; entries have the goods-list GoodInfoBean shape.
 */
public class GoodInfo {
    /**
     * Reads 0 when never set.
     */
    private int code;
    private List<GoodInfoBean> data;

    public GoodInfo() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GoodInfoBean> getData() {
        return data;
    }

    public void setData(List<GoodInfoBean> data) {
        this.data = data;
    }
}
