/*
 * Carries a list of courier companies with a status flag and a message. Each entry's name is what
 * ExpressCompanyAdapter shows, and a tapped row's position indexes the list given to that adapter.
 */
package com.example.maidumall.express.model;

import java.util.List;

/**
 * Express companies a return can be sent with.
 */
public class LogisticsBean {
    private boolean status;
    private String msg;
    private List<DataBean> data;

    public LogisticsBean() {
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

    /**
     * One company. logid reads 0 until set, and name and code read null; a null name shows as an
     * empty row in ExpressCompanyAdapter.
     */
    public static class DataBean {
        private int logid;
        private String name;
        private String code;

        public DataBean() {
        }

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
