/*
 * Carries the reply for one return order: a status flag and a message, and under data the return's
 * details in snake_case fields. The fields are plain values, each with a getter and a setter and
 * no checks. Every string and the attrs list can therefore be null, and the ints read 0 until set.
 */
package com.example.maidumall.express.model;

import java.util.List;

/**
 * The after-sale order whose return waybill number is being entered.
 */
public class ExpressNumberBean {
    /**
     * Nothing in the class links status to data. Data can be null whatever status holds, so a
     * caller checks both.
     */
    private boolean status;
    private String msg;
    private DataBean data;

    public ExpressNumberBean() {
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
     * All fields start at their Java defaults: the two ints read 0, and the strings and attrs read
     * null until set. A screen showing them must handle null.
     */
    public static class DataBean {
        private String return_code_number;
        private String time_returns;
        private String thumbnail;
        private String pname;
        /**
         * Kept as given: getAttrs returns the same list object that was set, so a caller's later
         * changes to it show through.
         */
        private List<String> attrs;
        private int return_num;
        /**
         * Held as a String, so a value such as 0012 keeps its leading zeros, which an int field
         * would drop.
         */
        private String return_goods_waybill_code_number;
        private String return_goods_waybill_logistics;
        /**
         * An int, so it reads 0 when unset, and nothing here tells 0 apart from a missing value.
         */
        private int supplier_id;

        public DataBean() {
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

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }
    }
}
