/*
 * Holds the reply used when an after-sale application is made or edited: a success flag, a message
 * and a DataBean. The DataBean carries the order line (details_id, product text, price, quantity
 * and attributes) and the contact and address, with each region both as an id and as a name. It
 * also holds the shipping region in a SendBean, the saved refund type, reason, notes and
 * attachments, and an AcceptMoneyBean with an amount and freight. All members are plain getters
 * and setters; no value is checked or derived, and no state is shared between objects.
 */
package com.example.maidumall.afterSale.model;

import java.util.List;

/**
 * The goods an after-sale application is made (or edited) for, with the saved application.
 */
public class AfterSaleInfoBean {
    /**
     * Primitive flag, so it reads false when not set, the same as an explicit false.
     */
    private boolean status;
    private String msg;
    /**
     * Null until set; callers check it before reading any field of the application.
     */
    private DataBean data;

    public AfterSaleInfoBean() {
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
     * province / city / area hold ids and the *Name fields their names; user_address_id is the
     * pickup address.
     */
    public static class DataBean {
        /**
         * An int id of the order line, 0 when not set.
         */
        private int details_id;
        private String thumbnail;
        private String pname;
        private String price_real;
        /**
         * The quantity is text here, unlike the int num of ReturnsBean, so counting needs
         * Integer.parseInt("2"), which throws on null, blank or non-numeric text.
         */
        private String num;
        /**
         * The getter hands out this same list, so changes made through it change the bean.
         */
        private List<String> attrs;
        private String person;
        private String phone;
        /**
         * Ids and names of the same region sit in separate fields with no link between them;
         * setting province without provinceName leaves the two out of step.
         */
        private String province;
        private String city;
        private String area;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        /**
         * Kept as text, not an int, so it can be passed on without conversion.
         */
        private String user_address_id;
        /**
         * Null when not set; its three names are separate from the address fields above.
         */
        private SendBean send;
        /**
         * Both ints default to 0 when not set, so a 0 read here cannot be told apart from an
         * explicit 0.
         */
        private int refund_type;
        private int return_because_id;
        private String return_reason;
        private String return_note_returns;
        /**
         * Each is a single string; how several images would be packed into it is not fixed by this
         * class.
         */
        private String return_images;
        private String return_video;
        /**
         * Null when not set; read it only after a null check.
         */
        private AcceptMoneyBean accept_money;

        public DataBean() {
        }

        public int getDetails_id() {
            return details_id;
        }

        public void setDetails_id(int details_id) {
            this.details_id = details_id;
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

        public String getPrice_real() {
            return price_real;
        }

        public void setPrice_real(String price_real) {
            this.price_real = price_real;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<String> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<String> attrs) {
            this.attrs = attrs;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public String getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(String user_address_id) {
            this.user_address_id = user_address_id;
        }

        public SendBean getSend() {
            return send;
        }

        public void setSend(SendBean send) {
            this.send = send;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public int getReturn_because_id() {
            return return_because_id;
        }

        public void setReturn_because_id(int return_because_id) {
            this.return_because_id = return_because_id;
        }

        public String getReturn_reason() {
            return return_reason;
        }

        public void setReturn_reason(String return_reason) {
            this.return_reason = return_reason;
        }

        public String getReturn_note_returns() {
            return return_note_returns;
        }

        public void setReturn_note_returns(String return_note_returns) {
            this.return_note_returns = return_note_returns;
        }

        public String getReturn_images() {
            return return_images;
        }

        public void setReturn_images(String return_images) {
            this.return_images = return_images;
        }

        public String getReturn_video() {
            return return_video;
        }

        public void setReturn_video(String return_video) {
            this.return_video = return_video;
        }

        public AcceptMoneyBean getAccept_money() {
            return accept_money;
        }

        public void setAccept_money(AcceptMoneyBean accept_money) {
            this.accept_money = accept_money;
        }

        /**
         * Region the goods were shipped to.
         */
        public static class SendBean {
            /**
             * Three text names, each null when not set, held apart so a caller joins them as
             * needed.
             */
            private String sendProvinceName;
            private String sendCityName;
            private String sendAreaName;

            public SendBean() {
            }

            public String getSendProvinceName() {
                return sendProvinceName;
            }

            public void setSendProvinceName(String sendProvinceName) {
                this.sendProvinceName = sendProvinceName;
            }

            public String getSendCityName() {
                return sendCityName;
            }

            public void setSendCityName(String sendCityName) {
                this.sendCityName = sendCityName;
            }

            public String getSendAreaName() {
                return sendAreaName;
            }

            public void setSendAreaName(String sendAreaName) {
                this.sendAreaName = sendAreaName;
            }
        }

        /**
         * Pairs an amount as text with total_freight as a double. Adding them needs parsing first:
         * Double.parseDouble("12.50") + 3.0 gives 15.5, and BigDecimal avoids binary rounding when
         * exact cents matter.
         */
        public static class AcceptMoneyBean {
            private String money;
            private double total_freight;

            public AcceptMoneyBean() {
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public double getTotal_freight() {
                return total_freight;
            }

            public void setTotal_freight(double total_freight) {
                this.total_freight = total_freight;
            }
        }
    }
}
