/*
 * Holds a response with a Boolean status and the red bag goods two levels down, at data.data. Each
 * entry carries the goods' extend id, image, bounty, reference price and the same active block the
 * goods details use.
 */
package com.example.maidumall.home.bean;

import com.example.maidumall.goods.model.GoodsDetailsBean;
import java.util.List;

/**
 * First page of the "super red bag" goods of the home screen.
 */
public class GoodsComerProductFirst {
    /**
     * A boxed Boolean, so it reads null, not false, when never set; callers must check for null
     * before unboxing.
     */
    private Boolean status;
    private DataDTO data;

    public GoodsComerProductFirst() {
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<DataDTX> data;

        public DataDTO() {
        }

        public List<DataDTX> getData() {
            return data;
        }

        public void setData(List<DataDTX> data) {
            this.data = data;
        }

        public static class DataDTX {
            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int extend_id;
            private String image;
            /**
             * Kept as text, like reference_price. Nothing here parses or calculates with it.
             */
            private String bounty;
            private String reference_price;
            /**
             * Reuses the goods-details active type, so code written for that type can read this
             * value as well.
             */
            private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

            public DataDTX() {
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

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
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
