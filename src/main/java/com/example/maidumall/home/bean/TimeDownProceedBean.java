/*
 * Holds a response with the session's goods at data.data and neither a code nor a status field.
 * Each entry carries display text, an image, a bounty, a count and the goods-details active block,
 * the richest entry among the home beans shown here.
 */
package com.example.maidumall.home.bean;

import com.example.maidumall.goods.model.GoodsDetailsBean;
import java.util.List;

/**
 * Goods of a flash-sale session (running and upcoming lists).
 */
public class TimeDownProceedBean {
    /**
     * The only top-level field, so a caller has no status here to check before reading the list.
     */
    private DataDTO data;

    public TimeDownProceedBean() {
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Can be null when never set; callers iterating it must check first.
         */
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
            private String name;
            private String image;
            private String brand_name;
            /**
             * Kept as given; nothing here interprets it.
             */
            private String label3;
            /**
             * Kept as text; nothing here parses it as a number.
             */
            private String bounty;
            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int num;
            /**
             * Shares its type with the other home beans and the goods details.
             */
            private GoodsDetailsBean.DataBean.ProductBean.ActiveBean active;

            public DataDTX() {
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

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getLabel3() {
                return label3;
            }

            public void setLabel3(String label3) {
                this.label3 = label3;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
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
