/*
 * Holds a response with an int code and the goods list two levels down, at data.data.
 */
package com.example.maidumall.home.bean;

import com.example.maidumall.goods.model.GoodInfoBean;
import java.util.List;

/**
 * Home "billion subsidy" goods; entries have the goods-list GoodInfoBean shape.
 */
public class BuTieListBean {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    private DataBean data;

    public BuTieListBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose only content is the list of goods.
     */
    public static class DataBean {
        private List<GoodInfoBean> data;

        public DataBean() {
        }

        public List<GoodInfoBean> getData() {
            return data;
        }

        public void setData(List<GoodInfoBean> data) {
            this.data = data;
        }
    }
}
