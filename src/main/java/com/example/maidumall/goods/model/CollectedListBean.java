/*
 * Models one page of collected goods in three layers: the outer status, msg and data; DataBeanX
 * with last_page and the page's items; and the item DataBean. The beans only hold values through
 * getters and setters and check nothing, so the meaning of each field lies with the code that
 * fills and reads them. Items reuse GoodsDetailsBean's ActiveBean for their red-bag block, so they
 * share that shape with the details, SKU and home-row beans.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * One page of the user's collected goods.
 */
public class CollectedListBean {
    private boolean status;
    private String msg;
    private DataBeanX data;

    public CollectedListBean() {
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
         * A plain int, so it reads 0 until set.
         */
        private int last_page;
        /**
         * The items of this page; it stays null until set, so an absent list and an empty one are
         * not the same.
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

        /**
         * onsale 1 means the goods can still be bought.
         */
        public static class DataBean {
            private int id;
            /**
             * A second id kept beside id; the bean does not relate the two, and its spelling
             * differs from ProductBean's extendid.
             */
            private int extend_id;
            private String shopcode;
            private String name;
            private String image;
            /**
             * The price stays text as received, while bounty here is a float.
             */
            private String saleprice;
            private float bounty;
            /**
             * One string here, whereas GoodsDetailsBean's DataBean holds label3 as a list of
             * label3Bean.
             */
            private String label3;
            private int onsale;
            /**
             * The same ActiveBean type as the details page, so its amounts are text here too.
             */
            private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

            public DataBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getExtend_id() {
                return extend_id;
            }

            public void setExtend_id(int extend_id) {
                this.extend_id = extend_id;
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

            public float getBounty() {
                return bounty;
            }

            public void setBounty(float bounty) {
                this.bounty = bounty;
            }

            public String getLabel3() {
                return label3;
            }

            public void setLabel3(String label3) {
                this.label3 = label3;
            }

            public int getOnsale() {
                return onsale;
            }

            public void setOnsale(int onsale) {
                this.onsale = onsale;
            }

            public GoodsDetailsBean.DataBean.ProductBean.ActiveBean getActive() {
                return active;
            }

            public void setActive(GoodsDetailsBean.DataBean.ProductBean.ActiveBean active) {
                this.active = active;
            }
        }
    }
}
