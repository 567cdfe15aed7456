/*
 * Parses a filter list as status, then a data block with a type and a list of DataX entries, each
 * only an id and a name.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * Filter entries offered above a search result (brands or categories, as type says).
 */
public class EQListBean {
    private boolean status;
    private DataBean data;

    public EQListBean() {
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
        /**
         * Kept as text and not checked here; the callers decide which kind of filter it names.
         */
        private String type;
        private List<DataX> data;

        public DataBean() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DataX> getData() {
            return data;
        }

        public void setData(List<DataX> data) {
            this.data = data;
        }
    }

    /**
     * Declared beside DataBean rather than inside it. Its id is a String, while GoodsBrandBean
     * keeps brand_id as an int.
     */
    public static class DataX {
        private String id;
        private String name;

        public DataX() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
