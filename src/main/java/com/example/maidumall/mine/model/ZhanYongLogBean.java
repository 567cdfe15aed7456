/*
 * Holds one page of log entries three levels deep: data, then data again as a list of DataBean,
 * one per entry. Each entry carries its time, its products, a redbag with credit1, money and a
 * room, and a total. Every value here only passes through setters and getters, with no checks.
 * Only RoomBean implements Serializable, so Java serialization refuses any enclosing class here,
 * RedbagBean included, unless it also implements the interface.
 */
package com.example.maidumall.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the occupied-credit log. RoomBean is also the type of the room of an order's red bag
 * (OrderDetailsBean.DataBean.RedbagBean), which is Serializable, so RoomBean is too.
 */
public class ZhanYongLogBean {
    /**
     * False when never set, the same as an explicit false.
     */
    private boolean status;
    private DataBeanX data;

    public ZhanYongLogBean() {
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
         * Null until set, so iterate only after a null check.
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

        public static class DataBean {
            /** Time as shown. */
            private String addtime;
            /** The row shows the first product, so the list is never empty. */
            private List<ProductsBean> products;
            /**
             * May be null when never set, in which case getRedbag().getRoom() throws, so check
             * each level.
             */
            private RedbagBean redbag;
            /** Order amount as text. */
            private String total;

            public DataBean() {
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            /**
             * Returns the stored reference, not a copy, so changes made through it alter this
             * entry.
             */
            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public RedbagBean getRedbag() {
                return redbag;
            }

            public void setRedbag(RedbagBean redbag) {
                this.redbag = redbag;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public static class ProductsBean {
                private String pname;
                private String image;

                public ProductsBean() {
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            public static class RedbagBean {
                /**
                 * credit1 and money stay text exactly as set; nothing here parses them.
                 */
                private String credit1;
                private String money;
                private RoomBean room;

                public RedbagBean() {
                }

                public String getCredit1() {
                    return credit1;
                }

                public void setCredit1(String credit1) {
                    this.credit1 = credit1;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public RoomBean getRoom() {
                    return room;
                }

                public void setRoom(RoomBean room) {
                    this.room = room;
                }

                /**
                 * Static nested, so it can be built and serialized without any outer instance.
                 * With no serialVersionUID declared, Java derives one from the class shape, so
                 * changing its fields makes earlier serialized RoomBean data fail to read back.
                 */
                public static class RoomBean implements Serializable {
                    /**
                     * The only field serialized; it is text kept as given.
                     */
                    private String base_total;

                    public RoomBean() {
                    }

                    public String getBase_total() {
                        return base_total;
                    }

                    public void setBase_total(String base_total) {
                        this.base_total = base_total;
                    }
                }
            }
        }
    }
}
