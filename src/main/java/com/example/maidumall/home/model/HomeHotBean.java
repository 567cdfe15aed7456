/*
 * Mirrors one answer of the hot-selling list: a success flag, then a page object holding the
 * number of the last page and this page's goods, each with its id, shop code, name, picture,
 * price, sales count and shop name. Keep the field names as the answer's keys, underscores
 * included, since each value is matched to its field by name.
 */
package com.example.maidumall.home.model;

import java.util.List;

/**
 * One page of the hot-selling goods.
 */
public class HomeHotBean {
    /**
     * Stays false when the answer leaves it out, as every boolean field starts false.
     */
    private boolean status;
    private DataBeanX data;

    /**
     * The empty constructor and the setters let a JSON parser build the bean and fill it field by
     * field.
     */
    public HomeHotBean() {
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
         * Stays 0 when the answer omits it, which is below any page number that can be asked for.
         */
        private int last_page;
        /**
         * Only this page's goods, not the whole list; null when the answer has no list, so check
         * it before iterating.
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
             * Numeric, unlike shopcode and the price and sales fields below, which stay text as
             * the answer sends them.
             */
            private int extendid;
            private String shopcode;
            private String name;
            private String image;
            /** Price, as text ("59.00"). */
            private String saleprice;
            /** How many were sold, as text. */
            private String salenum;
            private String shop_name;

            public DataBean() {
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
