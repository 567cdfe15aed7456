/*
 * One nested DataBean holds the redbagHelp flag as text. Both classes have public no-argument
 * constructors and setters, which reflective JSON mappers use to fill them.
 */
package com.example.maidumall.redBagMessage.bean;

/** A user's card. */
public class BusinessCardBean {
    /**
     * Null until set, so check it before calling getRedbagHelp().
     */
    private DataBean data;

    public BusinessCardBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** "0" when friends may be asked to help, "1" when not. */
        private String redbagHelp;

        public DataBean() {
        }

        public String getRedbagHelp() {
            return redbagHelp;
        }

        public void setRedbagHelp(String redbagHelp) {
            this.redbagHelp = redbagHelp;
        }
    }
}
