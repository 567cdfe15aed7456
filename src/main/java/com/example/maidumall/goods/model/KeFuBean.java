/*
 * Holds a status flag and a DataBean with two strings, a url and a name, and has no logic. data
 * stays null until set, so it must be checked before getUrl or getName is called.
 */
package com.example.maidumall.goods.model;

/**
 * Customer-service chat configuration: page url and title.
 */
public class KeFuBean {
    private boolean status;
    private DataBean data;

    public KeFuBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        private String name;

        public DataBean() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
