/*
 * Holds the reply for a single after-sale order as plain getters and setters. The reply has a
 * success flag, a message and a DataBean payload. The DataBean carries the order's type and status
 * codes, amounts as text, the product shown, contact and address text, two groups of waybill
 * fields, and four nested objects: a pickup carrier, a pickup fee, the merchant address and a
 * KuaidiOrderBean. Only getType_name computes anything, mapping a type code to a label; every
 * other method just reads or writes one field.
 */
package com.example.maidumall.afterSale.model;

import java.util.List;

/**
 * Details of one after-sale order.
 */
public class AfterSaleDetailsBean {
    /**
     * A primitive flag, so it reads false when the reply leaves it out; a caller cannot tell a
     * missing flag from an explicit false.
     */
    private boolean status;
    /**
     * Message text from the reply, stored as given; null until set.
     */
    private String msg;
    /**
     * Null until set, and it stays null when the reply carries no payload, so callers check it
     * before reaching any nested getter.
     */
    private DataBean data;

    /**
     * The only constructor, so an empty bean can be created and then filled field by field through
     * the setters.
     */
    public AfterSaleDetailsBean() {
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

    /**
     * type: 1 return and refund, 2 exchange, 3 refund before receipt, 4 refund.
     * return_method: 1 the buyer ships the goods back, 2 door-to-door pickup.
     */
    public static class DataBean {
        /**
         * Each int code below defaults to 0 when never set. Neither type nor return_method lists 0
         * among its codes, so a 0 read from either means no value was given.
         */
        private int order_id;
        private int type;
        /**
         * These codes are stored and returned unchanged; nothing in this class reads, checks or
         * limits their values.
         */
        private int status_supplier;
        private int callback;
        private int is_baihui;
        private int return_method;
        private int refund_type;
        private int duty;
        /**
         * A long, so large counts do not overflow an int; no unit is fixed here and the value is
         * only passed through.
         */
        private long residue_time;
        /**
         * Amounts stay as text, which keeps the exact decimal form received. Any sum needs parsing
         * first, e.g. new BigDecimal("19.90").add(new BigDecimal("5.00")) gives 24.90, and parsing
         * throws on null or non-numeric text.
         */
        private String money;
        private String thumbnail;
        private String pname;
        /**
         * The getter returns this same list object and the setter keeps the one passed in, so
         * changing a list obtained from this bean changes the bean too.
         */
        private List<String> attrs;
        /**
         * An int count that defaults to 0 when not set.
         */
        private int return_num;
        private String price_real;
        private String return_code_number;
        private String time_returns;
        private String reason;
        private String note_returns;
        private String note_supplier;
        /**
         * Contact and address values are plain text, with province, city and area kept apart so a
         * caller can join them in any order; none is checked or trimmed here.
         */
        private String person;
        private String phone;
        private String return_province;
        private String return_city;
        private String return_area;
        private String return_address_info;
        /**
         * Two independent groups of waybill text follow: return_goods_* and
         * replace_goods_resend_*. Each group has a logistics name, a code number and a logistics
         * code, and filling one group never touches the other.
         */
        private String return_goods_waybill_code_number;
        private String return_goods_waybill_logistics;
        private String return_goods_waybill_logistics_code;
        private String replace_goods_resend_logistics;
        private String replace_goods_resend_waybill_code_number;
        private String replace_goods_resend_waybill_logistics_code;
        private String replace_goods_address_details;
        /**
         * Each nested object is null when not set, so callers test it before calling its getters.
         */
        private ReturnLogisticsBean returnLogistics;
        private ReturnFeeDataBean returnFeeData;
        private ReturnWaybillBean return_waybill;
        private KuaidiOrderBean kuaidiOrder;

        /**
         * Explicit no-arg constructor for the payload, which is filled through its setters after
         * creation.
         */
        public DataBean() {
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus_supplier() {
            return status_supplier;
        }

        public void setStatus_supplier(int status_supplier) {
            this.status_supplier = status_supplier;
        }

        public int getCallback() {
            return callback;
        }

        public void setCallback(int callback) {
            this.callback = callback;
        }

        public int getIs_baihui() {
            return is_baihui;
        }

        public void setIs_baihui(int is_baihui) {
            this.is_baihui = is_baihui;
        }

        public int getReturn_method() {
            return return_method;
        }

        public void setReturn_method(int return_method) {
            this.return_method = return_method;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public int getDuty() {
            return duty;
        }

        public void setDuty(int duty) {
            this.duty = duty;
        }

        public long getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(long residue_time) {
            this.residue_time = residue_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public List<String> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<String> attrs) {
            this.attrs = attrs;
        }

        public int getReturn_num() {
            return return_num;
        }

        public void setReturn_num(int return_num) {
            this.return_num = return_num;
        }

        public String getPrice_real() {
            return price_real;
        }

        public void setPrice_real(String price_real) {
            this.price_real = price_real;
        }

        public String getReturn_code_number() {
            return return_code_number;
        }

        public void setReturn_code_number(String return_code_number) {
            this.return_code_number = return_code_number;
        }

        public String getTime_returns() {
            return time_returns;
        }

        public void setTime_returns(String time_returns) {
            this.time_returns = time_returns;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getNote_returns() {
            return note_returns;
        }

        public void setNote_returns(String note_returns) {
            this.note_returns = note_returns;
        }

        public String getNote_supplier() {
            return note_supplier;
        }

        public void setNote_supplier(String note_supplier) {
            this.note_supplier = note_supplier;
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

        public String getReturn_province() {
            return return_province;
        }

        public void setReturn_province(String return_province) {
            this.return_province = return_province;
        }

        public String getReturn_city() {
            return return_city;
        }

        public void setReturn_city(String return_city) {
            this.return_city = return_city;
        }

        public String getReturn_area() {
            return return_area;
        }

        public void setReturn_area(String return_area) {
            this.return_area = return_area;
        }

        public String getReturn_address_info() {
            return return_address_info;
        }

        public void setReturn_address_info(String return_address_info) {
            this.return_address_info = return_address_info;
        }

        public String getReturn_goods_waybill_code_number() {
            return return_goods_waybill_code_number;
        }

        public void setReturn_goods_waybill_code_number(String return_goods_waybill_code_number) {
            this.return_goods_waybill_code_number = return_goods_waybill_code_number;
        }

        public String getReturn_goods_waybill_logistics() {
            return return_goods_waybill_logistics;
        }

        public void setReturn_goods_waybill_logistics(String return_goods_waybill_logistics) {
            this.return_goods_waybill_logistics = return_goods_waybill_logistics;
        }

        public String getReturn_goods_waybill_logistics_code() {
            return return_goods_waybill_logistics_code;
        }

        public void setReturn_goods_waybill_logistics_code(String return_goods_waybill_logistics_code) {
            this.return_goods_waybill_logistics_code = return_goods_waybill_logistics_code;
        }

        public String getReplace_goods_resend_logistics() {
            return replace_goods_resend_logistics;
        }

        public void setReplace_goods_resend_logistics(String replace_goods_resend_logistics) {
            this.replace_goods_resend_logistics = replace_goods_resend_logistics;
        }

        public String getReplace_goods_resend_waybill_code_number() {
            return replace_goods_resend_waybill_code_number;
        }

        public void setReplace_goods_resend_waybill_code_number(String replace_goods_resend_waybill_code_number) {
            this.replace_goods_resend_waybill_code_number = replace_goods_resend_waybill_code_number;
        }

        public String getReplace_goods_resend_waybill_logistics_code() {
            return replace_goods_resend_waybill_logistics_code;
        }

        public void setReplace_goods_resend_waybill_logistics_code(String replace_goods_resend_waybill_logistics_code) {
            this.replace_goods_resend_waybill_logistics_code = replace_goods_resend_waybill_logistics_code;
        }

        public String getReplace_goods_address_details() {
            return replace_goods_address_details;
        }

        public void setReplace_goods_address_details(String replace_goods_address_details) {
            this.replace_goods_address_details = replace_goods_address_details;
        }

        public ReturnLogisticsBean getReturnLogistics() {
            return returnLogistics;
        }

        public void setReturnLogistics(ReturnLogisticsBean returnLogistics) {
            this.returnLogistics = returnLogistics;
        }

        public ReturnFeeDataBean getReturnFeeData() {
            return returnFeeData;
        }

        public void setReturnFeeData(ReturnFeeDataBean returnFeeData) {
            this.returnFeeData = returnFeeData;
        }

        public ReturnWaybillBean getReturn_waybill() {
            return return_waybill;
        }

        public void setReturn_waybill(ReturnWaybillBean return_waybill) {
            this.return_waybill = return_waybill;
        }

        public KuaidiOrderBean getKuaidiOrder() {
            return kuaidiOrder;
        }

        public void setKuaidiOrder(KuaidiOrderBean kuaidiOrder) {
            this.kuaidiOrder = kuaidiOrder;
        }

        /**
         * Name of an after-sale type, as the order list labels it; "" for an unknown type.
         */
        public String getType_name(int type) {
            // Only the argument is looked at, never this bean's own type field, so a caller
            // wanting this order's label passes getType(). For example, getType_name(2) takes the
            // second case.
            switch (type) {
                case 1:
                    return "退货退款";
                case 2:
                    return "换货";
                case 3:
                    return "未收货退款";
                case 4:
                    return "退款";
                // Covers 0, which is an unset type, and any code outside 1 to 4, so the method
                // never returns null and callers need no null check.
                default:
                    return "";
            }
        }

        /**
         * Carrier of the door-to-door pickup.
         */
        public static class ReturnLogisticsBean {
            /**
             * Both fields are text and null when not set.
             */
            private String name;
            private String logo;

            public ReturnLogisticsBean() {
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Pickup fee owed by the buyer and the carrier's rates (first kilogram, each further kilogram).
         */
        public static class ReturnFeeDataBean {
            /**
             * Binary floats that default to 0.0f when not set. A value such as 0.1f is not held
             * exactly, so display code formats it, e.g. String.format("%.2f", 12.5f) gives
             * "12.50". fee is stored on its own and is not derived here from freight or
             * weight_freight.
             */
            private float fee;
            private float freight;
            private float weight_freight;

            public ReturnFeeDataBean() {
            }

            public float getFee() {
                return fee;
            }

            public void setFee(float fee) {
                this.fee = fee;
            }

            public float getFreight() {
                return freight;
            }

            public void setFreight(float freight) {
                this.freight = freight;
            }

            public float getWeight_freight() {
                return weight_freight;
            }

            public void setWeight_freight(float weight_freight) {
                this.weight_freight = weight_freight;
            }
        }

        /**
         * The merchant's return address.
         */
        public static class ReturnWaybillBean {
            /**
             * The address is split into parts, as in DataBean, and is kept separate from
             * DataBean's return_* fields; nothing here copies values between the two.
             */
            private String provinceName;
            private String cityName;
            private String areaName;
            private String address;
            private String contacts;
            /**
             * A separate field from DataBean.phone; setting one leaves the other unchanged.
             */
            private String phone;

            public ReturnWaybillBean() {
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
