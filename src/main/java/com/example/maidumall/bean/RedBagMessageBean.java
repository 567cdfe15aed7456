/*
 * Plain holder for a parsed answer: an int code and a nested data object with one int flag.
 * Nothing is checked, and a missing data object leaves getData returning null.
 */
package com.example.maidumall.bean;

/**
 * Main-navigation flags; needHelp 1 shows the friend-help icon on the mine tab.
 */
public class RedBagMessageBean {
    private int code;
    private DataBean data;

    public RedBagMessageBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * needHelp stays 0 when the answer does not set it.
     */
    public static class DataBean {
        private int needHelp;

        public DataBean() {
        }

        public int getNeedHelp() {
            return needHelp;
        }

        public void setNeedHelp(int needHelp) {
            this.needHelp = needHelp;
        }
    }
}
