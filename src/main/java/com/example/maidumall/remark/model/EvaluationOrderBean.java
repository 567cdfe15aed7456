/*
 * Holds the products of one order as plain fields with getters and setters, nested inside an outer
 * status flag. EvaluateOrderAdapter takes the DataBean and shows one row per product, and a
 * product's id and thumbnail become the extras of the review form it opens. Nothing here checks
 * values: fields that are never set keep Java's defaults of false, 0 or null.
 */
package com.example.maidumall.remark.model;

import java.util.List;

/** The products of one order, to pick one to review. */
public class EvaluationOrderBean {
    private boolean status;
    /**
     * May be null; EvaluateOrderAdapter accepts a null DataBean and then shows no rows.
     */
    private DataBean data;

    public EvaluationOrderBean() {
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

    /** The order; its adapter (EvaluateOrderAdapter) is not written yet. */
    public static class DataBean {
        /**
         * Not read by EvaluateOrderAdapter; only the products reach the rows.
         */
        private int order_id;
        /**
         * The adapter keeps this list object itself, not a copy; a null list becomes an empty one
         * there.
         */
        private List<ProductsBean> products;

        public DataBean() {
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {
            /** Order line to review. */
            private int details_id;
            private String pname;
            private String attr;
            /**
             * Used both as the row picture and as the "goods_img" extra for the review form.
             */
            private String thumbnail;
            /**
             * Shown after "¥" as given; a null or empty value is shown as "0.00".
             */
            private String price_real;
            /**
             * With a count above 0 the row adds "  x" and the count, e.g. "  x3"; 0 or less adds
             * nothing.
             */
            private int num;
            /** 1 once reviewed. */
            private int is_remark;

            public ProductsBean() {
            }

            /**
             * Passed to the review form as the "details_id" extra.
             */
            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getPrice_real() {
                return price_real;
            }

            public void setPrice_real(String price_real) {
                this.price_real = price_real;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * The adapter treats only exactly 1 as reviewed, both when binding and again at click
             * time.
             */
            public int getIs_remark() {
                return is_remark;
            }

            public void setIs_remark(int is_remark) {
                this.is_remark = is_remark;
            }
        }
    }
}
