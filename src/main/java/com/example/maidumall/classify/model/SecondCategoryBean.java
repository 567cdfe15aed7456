/*
 * Holds the parsed answer for a second-level category as nested beans: a status flag and a data
 * object with three lists. The brand list feeds CategoryBrandAdapter. category_list feeds
 * CategoryListAdapter and uses the standalone CategoryListBean rather than a nested type. Each
 * banner carries an image path, a link type and one target id.
 */
package com.example.maidumall.classify.model;

import java.util.List;

/**
 * Second-level page of a category: banners, brands and sub-categories.
 */
public class SecondCategoryBean {
    /**
     * Stored as given; nothing here ties it to whether data is present.
     */
    private boolean status;
    private DataBean data;

    public SecondCategoryBean() {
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
        private List<BannerBean> banner;
        private List<BrandBean> brand;
        /**
         * The field keeps the answer's underscore spelling, and its getter and setter follow it.
         */
        private List<CategoryListBean> category_list;

        public DataBean() {
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        /**
         * linktype 1 opens goods productid, 2 the category productid, 3 the brand productid.
         */
        public static class BannerBean {
            private String imgpath;
            /**
             * Only 1, 2 and 3 have a stated meaning. Any other value is stored unchanged, and the
             * caller decides what to do with it.
             */
            private int linktype;
            /**
             * One id serves all three link types, so its meaning depends on linktype: linktype 2
             * with productid 15 points at category 15, not at goods 15.
             */
            private int productid;

            public BannerBean() {
            }

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public int getLinktype() {
                return linktype;
            }

            public void setLinktype(int linktype) {
                this.linktype = linktype;
            }

            public int getProductid() {
                return productid;
            }

            public void setProductid(int productid) {
                this.productid = productid;
            }
        }

        public static class BrandBean {
            private int id;
            private String name;
            /** Brand logo, shown in the brand grid. */
            private String logo;

            public BrandBean() {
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
