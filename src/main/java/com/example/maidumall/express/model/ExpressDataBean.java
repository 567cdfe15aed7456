/*
 * Holds a courier trace reply: a status flag, a numeric code and a message at the top, and under
 * data a trail URL plus the list of trace entries that ExpressDeatilsAdapter and
 * ExpressDetailsAdapter2 draw. Both adapters style index 0 as the newest entry and the last index
 * as the oldest, so the list must keep that order. Every field starts at its Java default (false,
 * 0 or null) until it is set.
 */
package com.example.maidumall.express.model;

import java.util.List;

/**
 * Parcel trace of a waybill, newest entry first.
 */
public class ExpressDataBean {
    private boolean status;
    private int code;
    private String msg;
    private DataBeanX data;

    public ExpressDataBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Its data list stays null until set. Both trace adapters show a null list as no rows.
     */
    public static class DataBeanX {
        private String trailUrl;
        private List<DataBean> data;

        public DataBeanX() {
        }

        public String getTrailUrl() {
            return trailUrl;
        }

        public void setTrailUrl(String trailUrl) {
            this.trailUrl = trailUrl;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One trace entry; statusCode's first digit 3 means signed for.
         */
        public static class DataBean {
            private String context;
            private String status;
            /**
             * ExpressDetailsAdapter2 reads this as decimal text. 301 and 3 both start with 3,
             * while 0 (the value when unset) and -3 do not.
             */
            private int statusCode;
            /** When the entry happened, as text ("2024-05-01 10:20:30"). */
            private String time;

            public DataBean() {
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
