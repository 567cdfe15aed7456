/*
 * Holds the cart as nested holders: a status flag and a DataBeanX whose list has one DataBean per
 * cart line, each line pointing to a ProductBean that may in turn carry an ActiveBean of red bag
 * figures. DataBean is a sibling of DataBeanX, not nested in it, so it is reached as
 * ShopGoodsBean.DataBean. Prices and red bag amounts are stored as text, so anything that adds
 * them up must parse them first.
 */
package com.example.maidumall.shopcar.model;

import java.util.List;

/** The cart. */
public class ShopGoodsBean {
    private boolean status;
    /**
     * Null until set; a reader has to check it before calling getData().getData().
     */
    private DataBeanX data;

    public ShopGoodsBean() {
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
         * Null until set, which is not the same as an empty cart.
         */
        private List<DataBean> data;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    /** One cart line. */
    public static class DataBean {
        /** Cart line id. */
        private int id;
        /** Id of the SKU. */
        private int extendid;
        /**
         * An int, while SetShopNumAdapter hands back its number as text held to 1..200, so that
         * text must be parsed before it is stored here.
         */
        private int num;
        /** Most red bags one purchase may take, as shown. */
        private String dancixianling;
        /** Whether the line is ticked in the cart; kept on the phone only. */
        private boolean checked;
        /** Null when the product is gone. */
        private ProductBean product;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * DataBean and ProductBean each hold an extendid, and nothing in this class keeps the two
         * equal.
         */
        public int getExtendid() {
            return extendid;
        }

        public void setExtendid(int extendid) {
            this.extendid = extendid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDancixianling() {
            return dancixianling;
        }

        public void setDancixianling(String dancixianling) {
            this.dancixianling = dancixianling;
        }

        /**
         * False unless set, so a line starts out unticked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Check for null before reading name, price or stock through this.
         */
        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public static class ProductBean {
            private String shopcode;
            /** Id of the SKU. */
            private int extendid;
            private String name;
            private String shop_name;
            private String thumbnail;
            /** Chosen attributes, comma separated. */
            private String attr;
            /** Unit price, a number as text. */
            private String total;
            /** Unit price paid, a number as text. */
            private String real_total;
            /** Labels; one containing "17" marks a super item. */
            private String label3;
            /** 1 on sale, 0 taken off. */
            private int onsale;
            /**
             * Reads 0 both when set to zero and when never set, so the two cases can't be told
             * apart here.
             */
            private int stock;
            /**
             * Null until set; read red bag figures only after checking.
             */
            private ActiveBean active;

            public ProductBean() {
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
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

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            /**
             * Being text, this needs parsing for sums, and for display DisplayUtil.setTxtStr turns
             * "35.00" into "35".
             */
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getReal_total() {
                return real_total;
            }

            public void setReal_total(String real_total) {
                this.real_total = real_total;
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

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public ActiveBean getActive() {
                return active;
            }

            public void setActive(ActiveBean active) {
                this.active = active;
            }

            /**
             * All four amounts are text, so each one must be parsed before it is compared or
             * added.
             */
            public static class ActiveBean {
                /** Red bag per item, a number as text; "0" when none. */
                private String redbags;
                /** Red bag that can be won per item, a whole number as text. */
                private String red_money;
                /** Largest red bag, a number as text. */
                private String max;
                /** Smallest red bag, a number as text. */
                private String min;

                public ActiveBean() {
                }

                public String getRedbags() {
                    return redbags;
                }

                public void setRedbags(String redbags) {
                    this.redbags = redbags;
                }

                public String getRed_money() {
                    return red_money;
                }

                public void setRed_money(String red_money) {
                    this.red_money = red_money;
                }

                /**
                 * Nothing in this class keeps max at or above min.
                 */
                public String getMax() {
                    return max;
                }

                public void setMax(String max) {
                    this.max = max;
                }

                public String getMin() {
                    return min;
                }

                public void setMin(String min) {
                    this.min = min;
                }
            }
        }
    }
}
