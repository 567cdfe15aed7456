package com.example.maidumall.order.model;

import java.util.List;

/** One supplier's part of an order as sent to the server (turned into JSON with fastjson). */
public class SupplierInfo {
    /** Express company chosen for the supplier; 0 for the default. */
    private int logid;
    /** The supplier's goods. */
    private List<ArrBean> arr;

    public SupplierInfo() {
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /** One item: its SKU and how many. */
    public static class ArrBean {
        /** Id of the SKU. */
        private int extendid;
        private int num;

        public ArrBean() {
        }

        public ArrBean(int extendid, int num) {
            this.extendid = extendid;
            this.num = num;
        }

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
    }
}
