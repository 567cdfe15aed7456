/*
 * Wraps the answer for a chosen SKU: status, plus a data block with the SKU's price text and its
 * red-bag ActiveBean, the same shape the product carries.
 */
package com.example.maidumall.goods.model;

/**
 * The SKU chosen by a set of attribute values.
 */
public class DetailsSkuBean {
    private boolean status;
    private DataBean data;

    public DetailsSkuBean() {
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
        /**
         * Same name and text form as ProductBean's real_total.
         */
        private String real_total;
        /**
         * The same ActiveBean type as the product's, so code that reads the product's red bag can
         * read this one unchanged.
         */
        private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

        public DataBean() {
        }

        public String getReal_total() {
            return real_total;
        }

        public void setReal_total(String real_total) {
            this.real_total = real_total;
        }

        public GoodsDetailsBean.DataBean.ProductBean.ActiveBean getActive() {
            return active;
        }

        public void setActive(GoodsDetailsBean.DataBean.ProductBean.ActiveBean active) {
            this.active = active;
        }
    }
}
