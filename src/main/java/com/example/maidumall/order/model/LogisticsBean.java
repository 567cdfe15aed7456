package com.example.maidumall.order.model;

/** Tracking state of a shipped order (parsed with Gson). */
public class LogisticsBean {
    private DataBean data;

    public LogisticsBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** 3 once the parcel is signed for. */
        private int status;

        public DataBean() {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
