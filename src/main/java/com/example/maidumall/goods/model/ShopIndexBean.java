/*
 * Holds a shop page header: an int code, a message and a DataBean of six display strings (logo,
 * shop name, sales count, two labels, remark). Unlike GoodsListBean and KeFuBean it carries an int
 * code rather than a boolean status, so a success check compares the code instead of calling
 * isStatus.
 */
package com.example.maidumall.goods.model;

/**
 * Header of a shop page.
 */
public class ShopIndexBean {
    private int code;
    private String msg;
    /**
     * Null until set; guard it before reading any header field.
     */
    private DataBean data;

    public ShopIndexBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public static class DataBean {
        private String logo;
        private String shop_name;
        /**
         * The sales count is a string, so it displays as sent but must be parsed before any
         * numeric use.
         */
        private String salenum;
        private String label;
        private String label2;
        private String remark;

        public DataBean() {
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel2() {
            return label2;
        }

        public void setLabel2(String label2) {
            this.label2 = label2;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
