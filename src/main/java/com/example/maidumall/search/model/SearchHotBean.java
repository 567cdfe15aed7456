/*
 * Holds the hot search word list with a status flag; each DataBean pairs an id with the name that
 * SearchHotAdapter shows.
 */
package com.example.maidumall.search.model;

import java.util.List;

/** Hot search words. */
public class SearchHotBean {
    private boolean status;
    /**
     * Null when not set; SearchHotAdapter shows no rows for a null list.
     */
    private List<DataBean> data;

    public SearchHotBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
