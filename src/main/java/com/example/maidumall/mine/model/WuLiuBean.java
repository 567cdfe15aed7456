/*
 * Holds one order and its shipment for a card: data carries the order id, a picture, the sender
 * details in SendInfoBean and the tracking entries as a list of KuaidiBean. Every class here only
 * stores and returns values and nothing checks or converts them. A caller must test getData for
 * null first, and may find send_info or kuaidi null or kuaidi empty.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/** The newest shipped order waiting for receipt, with its tracking, for the mine screen's card. */
public class WuLiuBean {
    /** Null when no order is on its way. */
    private DataBean data;

    public WuLiuBean() {
    }

    public DataBean getData() {
        return data;
    }

    /**
     * setData(null) puts the bean back into the no-order state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** Order id. */
        private int id;
        /** Image of the order's first product. */
        private String thumbnail;
        /**
         * Express company and tracking number of the shipment; null when never set.
         */
        private SendInfoBean send_info;
        /** Tracking entries, newest first. */
        private List<KuaidiBean> kuaidi;

        public DataBean() {
        }

        /**
         * id is an int, so it reads 0 when the answer carries none.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public SendInfoBean getSend_info() {
            return send_info;
        }

        public void setSend_info(SendInfoBean send_info) {
            this.send_info = send_info;
        }

        /**
         * Returns the stored list itself, so the first element is the latest entry and changes
         * made through it reach this bean.
         */
        public List<KuaidiBean> getKuaidi() {
            return kuaidi;
        }

        public void setKuaidi(List<KuaidiBean> kuaidi) {
            this.kuaidi = kuaidi;
        }

        public static class SendInfoBean {
            /** Express company code. */
            private String logcode;
            /** Express company name. */
            private String logname;
            /** Tracking number. */
            private String number;

            public SendInfoBean() {
            }

            public String getLogcode() {
                return logcode;
            }

            public void setLogcode(String logcode) {
                this.logcode = logcode;
            }

            public String getLogname() {
                return logname;
            }

            public void setLogname(String logname) {
                this.logname = logname;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * One tracking step; all four fields are text kept as given.
         */
        public static class KuaidiBean {
            private String time;
            private String status;
            /**
             * A String field named context, unrelated to Android's Context type despite the name.
             */
            private String context;
            private String location;

            public KuaidiBean() {
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
