/*
 * Holds one page of goods: a status flag around a DataBeanX that carries the item list, two paging
 * counts and an optional category, plus a nested Brand record. Nothing here computes or checks
 * values. Brand implements Serializable while the classes around it do not, so a Brand can be
 * serialized without its page.
 */
package com.example.maidumall.goods.model;

import com.example.maidumall.classify.model.CategoryDateBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a goods list.
 */
public class GoodsListBean {
    private boolean status;
    private DataBeanX data;

    public GoodsListBean() {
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

    /**
     * category is set when the list is a category's; its product_list_show_type picks the layout.
     */
    public static class DataBeanX {
        /**
         * Kept apart from data.size(); nothing here keeps the two in step, so neither can be
         * derived from the other.
         */
        private int total;
        /**
         * Stays 0 until set, so a reader cannot tell an unset value from a real 0 by this field
         * alone.
         */
        private int last_page;
        /**
         * Null until set; a missing list and an empty list are different states, and both must be
         * handled before reading items.
         */
        private List<GoodInfoBean> data;
        /**
         * Stays null for a list that has no category, so it must be null-checked before its layout
         * type is read.
         */
        private CategoryDateBean.DataBean.CategoryBean category;

        public DataBeanX() {
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<GoodInfoBean> getData() {
            return data;
        }

        public void setData(List<GoodInfoBean> data) {
            this.data = data;
        }

        public CategoryDateBean.DataBean.CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryDateBean.DataBean.CategoryBean category) {
            this.category = category;
        }

        /**
         * The brand (shop) of a goods item.
         */
        public static class Brand implements Serializable {
            /**
             * Brand declares no serialVersionUID, so the JVM derives one from the class shape;
             * adding, removing or retyping a field makes Brand objects serialized earlier fail to
             * read back.
             */
            private int id;
            private String name;
            private String shop_name;
            private String describe;
            private String logo;

            public Brand() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
