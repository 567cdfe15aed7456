/*
 * Holds a response with a Boolean status and the flash-sale goods at data.data. Each entry has
 * only an id, an image and the goods-details active block, a smaller entry than the red bag one,
 * which also carries bounty and price.
 */
package com.example.maidumall.home.bean;

import com.example.maidumall.goods.model.GoodsDetailsBean;
import java.util.List;

/**
 * First page of the flash-sale goods.
 */
public class GoodsFirstBean {
    /**
     * Boxed Boolean; null when never set, so check it before unboxing.
     */
    private Boolean status;
    private DataDTO data;

    public GoodsFirstBean() {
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
             * A primitive int; reads 0 when never set.
             */
            private int id;
            private String image;
            /**
             * Same active type as GoodsDetailsBean uses, so code written for that type can read
             * this value as well.
             */
            private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

            public DataDTX() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
