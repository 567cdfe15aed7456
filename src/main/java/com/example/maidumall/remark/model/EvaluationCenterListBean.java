/*
 * Holds one page of the review-centre product list as plain fields with getters and setters. There
 * is an outer status flag, a page wrapper with the current and last page numbers, and the product
 * rows. The rows are what EvaluationCenterAdapter displays. Nothing here checks values: fields
 * that are never set keep Java's defaults of false, 0 or null.
 */
package com.example.maidumall.remark.model;

import java.util.List;

/** One page of the products waiting for a review. */
public class EvaluationCenterListBean {
    private boolean status;
    /**
     * May be null; the getter returns it unchecked, so callers check it before reading the page.
     */
    private DataBeanX data;

    public EvaluationCenterListBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * May be null; EvaluationCenterAdapter turns a null list into an empty one.
         */
        private List<DataBean> data;
        /**
         * Page numbers are stored as given; nothing here relates them to each other or to the size
         * of data.
         */
        private int current_page;
        private int last_page;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One product, as a row of EvaluationCenterAdapter shows it.
         */
        public static class DataBean {
            /** Order line to review. */
            private int details_id;
            /**
             * EvaluationCenterAdapter loads this picture whenever it is neither null nor empty.
             */
            private String image;
            /** Shown when image is empty. */
            private String thumbnail;
            private String pname;
            private String attr;
            /**
             * Kept as text and shown after "¥" without formatting; a null or empty value is shown
             * as "0.00".
             */
            private String price_real;
            /** 1 once reviewed. */
            private int is_remark;

            public DataBean() {
            }

            /**
             * The adapter's listener receives only a row index, so a caller reads this id from the
             * row at that index.
             */
            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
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

            public String getPrice_real() {
                return price_real;
            }

            public void setPrice_real(String price_real) {
                this.price_real = price_real;
            }

            public int getIs_remark() {
                return is_remark;
            }

            public void setIs_remark(int is_remark) {
                this.is_remark = is_remark;
            }
        }
    }
}
