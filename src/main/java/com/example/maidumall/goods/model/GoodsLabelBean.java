/*
 * Holds a status flag and message around a list of labels, each with an int id, a name and a
 * boolean check flag. It is plain get/set with no checks, so every field keeps its Java default
 * (false, 0 or null) until a setter runs.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * Labels of a goods list's filter; check is the local "selected" flag.
 */
public class GoodsLabelBean {
    private boolean status;
    private String msg;
    /**
     * Null until setData runs; callers reading getData directly must check for null before
     * iterating.
     */
    private List<DataBean> data;

    public GoodsLabelBean() {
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int label_id;
        private String label_name;
        /**
         * A new label starts unchecked, and only setCheck changes it; GoodsScreenLabelAdapter
         * reads it on every bind to choose the text colour and background.
         */
        private boolean check;

        public DataBean() {
        }

        public int getLabel_id() {
            return label_id;
        }

        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
