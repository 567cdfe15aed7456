/*
 * Holds one page of the order list as nested data objects: an outer status flag, a page body with
 * the rows and last_page, and one row per order carrying address, shipping, red-bag, refund and
 * pick-up details plus its products. The row class also turns a state number into the two labels
 * the screens show, and it defines identity by order id alone so that equals and hashCode agree.
 * Apart from those three methods the nested classes are plain holders with no logic.
 */
package com.example.maidumall.order.model;

import java.util.List;

/** One page of the order list. */
public class OrderListBean {
    /**
     * A primitive boolean, so it reads false until something sets it.
     */
    private boolean status;
    /**
     * Null until set; callers must check it before going on to the rows.
     */
    private DataBeanX data;

    public OrderListBean() {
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
     * Page body: the rows of this page and last_page, which start as null and 0 until set.
     */
    public static class DataBeanX {
        /**
         * The getter hands back this same list, not a copy, so a caller that changes it changes
         * this object too.
         */
        private List<DataBean> data;
        /**
         * An int, so a page body without this value reads as 0.
         */
        private int last_page;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One order row; its equals and hashCode use only order_id, so rows can be matched by id
         * in lists, sets and maps.
         */
        public static class DataBean {
            /**
             * The only value equals and hashCode look at; changing it after a row has gone into a
             * HashSet or HashMap leaves the row under its old hash, where lookups no longer find
             * it.
             */
            private int order_id;
            /**
             * 0 cancelled, 1 waiting for payment, 2 waiting for shipment, 3 shipped, 4 and 5
             * completed, 6 refunded.
             */
            private int order_state;
            /** Amount paid or to pay, a number as text. */
            private String ralemoney;
            /**
             * The address is held in four separate texts; any of them may be null when absent.
             */
            private String province_name;
            private String city_name;
            private String area_name;
            private String address;
            /** Express company code. */
            private String send_logcode;
            /** Express company name. */
            private String send_logname;
            /** Tracking number. */
            private String send_lognumber;
            /** Red-bag round; 0 when the order takes part in none. */
            private int turn_id;
            /**
             * Kept beside turn_id; the two are set independently, so nothing here ties a code to a
             * round.
             */
            private String redbag_code;
            /** Above 0 when a refund or after-sale is under way. */
            private int is_return;
            /** 1 when the after-sale window has closed. */
            private int saleTimeout;
            /**
             * Typed with the order details screen's red-bag class, so list rows and details share
             * one shape and a change to that class changes this field too.
             */
            private OrderDetailsBean.DataBean.RedbagBean redBag;
            /**
             * Null when the row carries no refund record; check it before reading status_supplier.
             */
            private ReturnInfoBean return_info;
            /** Null when no pick-up was booked. */
            private KuaidiOrderBean kuaidiOrder;
            /**
             * Null when absent; the getter returns this same list, not a copy.
             */
            private List<ProductsBean> products;

            public DataBean() {
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getRalemoney() {
                return ralemoney;
            }

            public void setRalemoney(String ralemoney) {
                this.ralemoney = ralemoney;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSend_logcode() {
                return send_logcode;
            }

            public void setSend_logcode(String send_logcode) {
                this.send_logcode = send_logcode;
            }

            public String getSend_logname() {
                return send_logname;
            }

            public void setSend_logname(String send_logname) {
                this.send_logname = send_logname;
            }

            public String getSend_lognumber() {
                return send_lognumber;
            }

            public void setSend_lognumber(String send_lognumber) {
                this.send_lognumber = send_lognumber;
            }

            public int getTurn_id() {
                return turn_id;
            }

            public void setTurn_id(int turn_id) {
                this.turn_id = turn_id;
            }

            public String getRedbag_code() {
                return redbag_code;
            }

            public void setRedbag_code(String redbag_code) {
                this.redbag_code = redbag_code;
            }

            public int getIs_return() {
                return is_return;
            }

            public void setIs_return(int is_return) {
                this.is_return = is_return;
            }

            public int getSaleTimeout() {
                return saleTimeout;
            }

            public void setSaleTimeout(int saleTimeout) {
                this.saleTimeout = saleTimeout;
            }

            public OrderDetailsBean.DataBean.RedbagBean getRedBag() {
                return redBag;
            }

            public void setRedBag(OrderDetailsBean.DataBean.RedbagBean redBag) {
                this.redBag = redBag;
            }

            public ReturnInfoBean getReturn_info() {
                return return_info;
            }

            public void setReturn_info(ReturnInfoBean return_info) {
                this.return_info = return_info;
            }

            public KuaidiOrderBean getKuaidiOrder() {
                return kuaidiOrder;
            }

            public void setKuaidiOrder(KuaidiOrderBean kuaidiOrder) {
                this.kuaidiOrder = kuaidiOrder;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /** Label of the amount for a state, as the order details screen words it. */
            public String payTypeName(int orderState) {
                // Reads only the argument and never this row's own order_state, so callers pass
                // the state in. Example: 0 and 1 each get their own label, while 3 falls to
                // default and gets the same label as 2, 4, 5, 6 and any unknown or negative value.
                switch (orderState) {
                    case 0:
                        return "应付款";
                    case 1:
                        return "需付款";
                    default:
                        return "已付款";
                }
            }

            /** Name of a state as the order details screen shows it; empty for an unknown one. */
            public String getOrderType(int orderState) {
                // Also works from the argument alone. 4 and 5 fall through to one shared label.
                // Example: 7 or -1 match no case and get empty text rather than null, so the
                // result can go straight to a text view.
                switch (orderState) {
                    case 0:
                        return "已取消";
                    case 1:
                        return "等待付款";
                    case 2:
                        return "正在出库";
                    case 3:
                        return "已发货";
                    case 4:
                    case 5:
                        return "交易成功";
                    case 6:
                        return "退款完成";
                    default:
                        return "";
                }
            }

            /** Rows are the same order when their ids match; the list drops repeats this way. */
            @Override
            public boolean equals(Object o) {
                // Same object is equal at once, without reading any field.
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so null and objects of other types are unequal; a
                // subclass row with the same id would still count as equal.
                if (!(o instanceof DataBean)) {
                    return false;
                }
                // Only the ids are compared: rows with id 12 but states 1 and 3 are equal.
                return order_id == ((DataBean) o).order_id;
            }

            @Override
            public int hashCode() {
                // The id itself is the hash, so equal ids always give equal hashes; for example id
                // 12 hashes to 12.
                return order_id;
            }

            /**
             * One product of the order. pname, attr, thumbnail, price_real and num are for the
             * product rows, whose adapter (OrderListGoodsAdapter) is not written yet.
             */
            public static class ProductsBean {
                /**
                 * Held as text, while details_id beside it is an int.
                 */
                private String productid;
                /** Id of this order line. */
                private int details_id;
                /** Brand id as text. */
                private String brandid;
                private String brand_name;
                private String shop_name;
                private String pname;
                /** Chosen attributes as one text. */
                private String attr;
                /**
                 * Both image and thumbnail are kept; which one a screen shows is up to that
                 * screen.
                 */
                private String image;
                private String thumbnail;
                /** Price paid, a number as text. */
                private String price_real;
                /**
                 * An int, so an item without this value reads as 0.
                 */
                private int num;

                public ProductsBean() {
                }

                public String getProductid() {
                    return productid;
                }

                public void setProductid(String productid) {
                    this.productid = productid;
                }

                public int getDetails_id() {
                    return details_id;
                }

                public void setDetails_id(int details_id) {
                    this.details_id = details_id;
                }

                public String getBrandid() {
                    return brandid;
                }

                public void setBrandid(String brandid) {
                    this.brandid = brandid;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public String getAttr() {
                    return attr;
                }

                public void setAttr(String attr) {
                    this.attr = attr;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public String getPrice_real() {
                    return price_real;
                }

                public void setPrice_real(String price_real) {
                    this.price_real = price_real;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }

            /**
             * Refund record of a row; it holds only status_supplier.
             */
            public static class ReturnInfoBean {
                /** 40 when the refund failed. */
                private int status_supplier;

                public ReturnInfoBean() {
                }

                public int getStatus_supplier() {
                    return status_supplier;
                }

                public void setStatus_supplier(int status_supplier) {
                    this.status_supplier = status_supplier;
                }
            }

            /**
             * Pick-up record of a row; order_status is its only field and reads 0 until set.
             */
            public static class KuaidiOrderBean {
                /** Above 0 once the pick-up is booked. */
                private int order_status;

                public KuaidiOrderBean() {
                }

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
                }
            }
        }
    }
}
