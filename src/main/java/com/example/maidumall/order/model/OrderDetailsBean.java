package com.example.maidumall.order.model;

import com.example.maidumall.mine.model.ZhanYongLogBean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one order. It is passed whole as an Intent extra, and DataBean alone too, so every
 * class here is Serializable.
 */
public class OrderDetailsBean implements Serializable {
    private boolean status;
    private String msg;
    private DataBean data;

    public OrderDetailsBean() {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int order_id;
        private String order_number;
        /**
         * 0 cancelled, 1 waiting for payment, 2 waiting for shipment, 3 shipped, 4 and 5 completed,
         * 6 refunded.
         */
        private int order_state;
        private int supplierid;
        /** Seconds since the epoch, as are the other times here. */
        private long addtime;
        /** Server time of the answer. */
        private long current_time;
        /** When an unpaid order lapses. */
        private long invalid_order;
        /** When a shipped order counts as received. */
        private long auto_confirm_receipt_time;
        /** Receiver's name. */
        private String person;
        /** Receiver's phone. */
        private String phone;
        private String province_name;
        private String city_name;
        private String area_name;
        /** Street part of the address. */
        private String address;
        /** 0 while the address may still be changed. */
        private int addressEdit;
        /** Goods amount, a number as text. */
        private String total;
        /** Freight, a number as text. */
        private String total_freight;
        /** Shopping gold used, a number as text. */
        private String coupon_money;
        /** Amount paid or to pay, a number as text. */
        private String ralemoney;
        /** Amount paid, as shown. */
        private String is_pay;
        /** Pay type codes used, e.g. "W2", "A2", "D2". */
        private List<String> pay_form;
        /** Above 0 when shopping gold was used. */
        private int use_coupon;
        /** Why the order was cancelled. */
        private String because;
        /** How a refunded order was closed: 1 refund finished, 6 after-sale finished. */
        private int close_type;
        /** 1 when a refund or after-sale is under way. */
        private int is_return;
        /** 1 while a shipped order is being intercepted. */
        private int refund_status;
        /** 1 when receipt was already extended. */
        private int isextend;
        /** 1 when the after-sale window has closed. */
        private int saleTimeout;
        /** Express company code. */
        private String send_logcode;
        /** Express company name. */
        private String send_logname;
        /** Tracking number. */
        private String send_lognumber;
        /** Red-bag round of the order; 0 when it takes part in none. */
        private int turn_id;
        /** Credit the red bag took; refunding gives it back. */
        private int subCredit;
        /** Whether the order takes part in a red-bag activity. */
        private boolean red_bag_activity;
        private RedbagBean redbag;
        /** Null when no refund was asked for. */
        private ReturnInfoBean return_info;
        private List<ProductsBean> products;

        public DataBean() {
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public long getInvalid_order() {
            return invalid_order;
        }

        public void setInvalid_order(long invalid_order) {
            this.invalid_order = invalid_order;
        }

        public long getAuto_confirm_receipt_time() {
            return auto_confirm_receipt_time;
        }

        public void setAuto_confirm_receipt_time(long auto_confirm_receipt_time) {
            this.auto_confirm_receipt_time = auto_confirm_receipt_time;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public int getAddressEdit() {
            return addressEdit;
        }

        public void setAddressEdit(int addressEdit) {
            this.addressEdit = addressEdit;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(String total_freight) {
            this.total_freight = total_freight;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getRalemoney() {
            return ralemoney;
        }

        public void setRalemoney(String ralemoney) {
            this.ralemoney = ralemoney;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public List<String> getPay_form() {
            return pay_form;
        }

        public void setPay_form(List<String> pay_form) {
            this.pay_form = pay_form;
        }

        public int getUse_coupon() {
            return use_coupon;
        }

        public void setUse_coupon(int use_coupon) {
            this.use_coupon = use_coupon;
        }

        public String getBecause() {
            return because;
        }

        public void setBecause(String because) {
            this.because = because;
        }

        public int getClose_type() {
            return close_type;
        }

        public void setClose_type(int close_type) {
            this.close_type = close_type;
        }

        public int getIs_return() {
            return is_return;
        }

        public void setIs_return(int is_return) {
            this.is_return = is_return;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public int getIsextend() {
            return isextend;
        }

        public void setIsextend(int isextend) {
            this.isextend = isextend;
        }

        public int getSaleTimeout() {
            return saleTimeout;
        }

        public void setSaleTimeout(int saleTimeout) {
            this.saleTimeout = saleTimeout;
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

        public int getSubCredit() {
            return subCredit;
        }

        public void setSubCredit(int subCredit) {
            this.subCredit = subCredit;
        }

        public boolean isRed_bag_activity() {
            return red_bag_activity;
        }

        public void setRed_bag_activity(boolean red_bag_activity) {
            this.red_bag_activity = red_bag_activity;
        }

        public RedbagBean getRedbag() {
            return redbag;
        }

        public void setRedbag(RedbagBean redbag) {
            this.redbag = redbag;
        }

        public ReturnInfoBean getReturn_info() {
            return return_info;
        }

        public void setReturn_info(ReturnInfoBean return_info) {
            this.return_info = return_info;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /** One product of the order. */
        public static class ProductsBean implements Serializable {
            private String productid;
            /** Id of the SKU bought. */
            private int extendid;
            /** Id of this order line. */
            private int details_id;
            private int supplierid;
            private String shopcode;
            private int brand_id;
            private String brand_name;
            private String shop_name;
            private String pname;
            /** Chosen attributes as one text. */
            private String attr;
            private String thumbnail;
            private String image;
            /** Page of the product, sent to customer service. */
            private String url;
            /** Price paid, a number as text. */
            private String price_real;
            private int num;
            /** Red bag of the line, a number as text; empty or "0" when none. */
            private String redbag;
            /** 1 when the product is no longer sold. */
            private int invalid;
            /** 1 while the line is in after-sale. */
            private int is_return;

            public ProductsBean() {
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public int getDetails_id() {
                return details_id;
            }

            public void setDetails_id(int details_id) {
                this.details_id = details_id;
            }

            public int getSupplierid() {
                return supplierid;
            }

            public void setSupplierid(int supplierid) {
                this.supplierid = supplierid;
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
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

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public String getRedbag() {
                return redbag;
            }

            public void setRedbag(String redbag) {
                this.redbag = redbag;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public int getIs_return() {
                return is_return;
            }

            public void setIs_return(int is_return) {
                this.is_return = is_return;
            }
        }

        /**
         * The red bag of an order. The order list (OrderListBean) uses this class for its rows'
         * redBag too, since a row's red bag is handed on to a refund dialog as an order's red bag.
         */
        public static class RedbagBean implements Serializable {
            /** Empty when the order has no red bag. */
            private String id;
            private String red_bag_code;
            /** Code of the red-bag round. */
            private String room_num;
            /** Red-bag amount, a number as text. */
            private String money;
            /** "1" once the red bag was received. */
            private String is_receive;
            /** 0 while help may still be asked for. */
            private int is_help;
            private int need_help_person;
            private int helped_person;
            /** Credit help adds, a number as text. */
            private String addCredit;
            /** Credit added once receipt is confirmed, a number as text. */
            private String extraCredit;
            /** Credit the red bag took. */
            private int subCredit;
            /** The round; null when the order is in none. */
            private ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean room;

            public RedbagBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRed_bag_code() {
                return red_bag_code;
            }

            public void setRed_bag_code(String red_bag_code) {
                this.red_bag_code = red_bag_code;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public int getIs_help() {
                return is_help;
            }

            public void setIs_help(int is_help) {
                this.is_help = is_help;
            }

            public int getNeed_help_person() {
                return need_help_person;
            }

            public void setNeed_help_person(int need_help_person) {
                this.need_help_person = need_help_person;
            }

            public int getHelped_person() {
                return helped_person;
            }

            public void setHelped_person(int helped_person) {
                this.helped_person = helped_person;
            }

            public String getAddCredit() {
                return addCredit;
            }

            public void setAddCredit(String addCredit) {
                this.addCredit = addCredit;
            }

            public String getExtraCredit() {
                return extraCredit;
            }

            public void setExtraCredit(String extraCredit) {
                this.extraCredit = extraCredit;
            }

            public int getSubCredit() {
                return subCredit;
            }

            public void setSubCredit(int subCredit) {
                this.subCredit = subCredit;
            }

            public ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean getRoom() {
                return room;
            }

            public void setRoom(ZhanYongLogBean.DataBeanX.DataBean.RedbagBean.RoomBean room) {
                this.room = room;
            }
        }

        /** The order's refund. */
        public static class ReturnInfoBean implements Serializable {
            /** 2 when the refund was withdrawn. */
            private int callback;
            /** State of the refund at the supplier. */
            private int status_supplier;

            public ReturnInfoBean() {
            }

            public int getCallback() {
                return callback;
            }

            public void setCallback(int callback) {
                this.callback = callback;
            }

            public int getStatus_supplier() {
                return status_supplier;
            }

            public void setStatus_supplier(int status_supplier) {
                this.status_supplier = status_supplier;
            }
        }
    }
}
