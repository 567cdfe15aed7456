/*
 * Models one page of after-sale orders as three nested levels: the reply wrapper with status and
 * message, DataBeanX with the page count and row list, and one DataBean per row. Reaching the rows
 * takes getData().getData(), and either step yields null when its level was never set. Each row's
 * after-sale state reuses the goods list's ReturnInfoBean through an empty subclass, so both lists
 * share one field set.
 */
package com.example.maidumall.afterSale.model;

import java.util.List;

/**
 * One page of all the user's after-sale orders.
 */
public class AllAfterSaleGoodsBean {
    private boolean status;
    private String msg;
    private DataBeanX data;

    public AllAfterSaleGoodsBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Number of the last page, or 0 when never set; comparing the current page against it
         * tells whether more pages remain.
         */
        private int last_page;
        /**
         * Rows of this page; the list is null, not empty, when never set, so callers must check it
         * before iterating.
         */
        private List<DataBean> data;

        public DataBeanX() {
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Each row has three int ids; an unset id reads 0, which cannot be told apart from a
             * real id of 0.
             */
            private int details_id;
            private int product_id;
            private int extendid;
            private String pname;
            private String thumbnail;
            private String brand_name;
            /**
             * The price is kept as text, so any arithmetic on it needs parsing first, and null
             * means no price was set.
             */
            private String price_real;
            /**
             * Attribute strings for the row, kept as a list that is null when never set.
             */
            private List<String> attr;
            /**
             * The field is typed as the nested subclass, so code holding it also gets all of the
             * parent's accessors.
             */
            private ReturnInfoBean return_info;

            public DataBean() {
            }

            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getPrice_real() {
                return price_real;
            }

            public void setPrice_real(String price_real) {
                this.price_real = price_real;
            }

            public List<String> getAttr() {
                return attr;
            }

            public void setAttr(List<String> attr) {
                this.attr = attr;
            }

            public ReturnInfoBean getReturn_info() {
                return return_info;
            }

            public void setReturn_info(ReturnInfoBean return_info) {
                this.return_info = return_info;
            }

            /** The after-sale state of a row: the same fields as the goods list's ReturnInfoBean. */
            public static class ReturnInfoBean extends AfterSaleOrderGoodsListBean.DataBean.ReturnsBean.ReturnInfoBean {
            }
        }
    }
}
