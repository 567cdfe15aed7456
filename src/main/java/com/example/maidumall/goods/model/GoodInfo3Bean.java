/*
 * Carries no data of its own and serves only to enclose productsBean, the goods item of those
 * rows.
 */
package com.example.maidumall.goods.model;

import java.io.Serializable;

/**
 * Holder of the goods-item shape used by the three-goods rows of the home tabs.
 */
public class GoodInfo3Bean {
    public GoodInfo3Bean() {
    }

    /**
     * Serializable, so it can be passed in a Bundle or Intent. This works because every field is a
     * String, an int or the Serializable ActiveBean; a new field of another type would make
     * serialization throw NotSerializableException.
     */
    public static class productsBean implements Serializable {
        private int extend_id;
        private String image;
        /**
         * Text here, while ProductBean keeps bounty as an int.
         */
        private String bounty;
        private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

        public productsBean() {
        }

        public int getExtend_id() {
            return extend_id;
        }

        public void setExtend_id(int extend_id) {
            this.extend_id = extend_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public GoodsDetailsBean.DataBean.ProductBean.ActiveBean getActive() {
            return active;
        }

        public void setActive(GoodsDetailsBean.DataBean.ProductBean.ActiveBean active) {
            this.active = active;
        }
    }
}
