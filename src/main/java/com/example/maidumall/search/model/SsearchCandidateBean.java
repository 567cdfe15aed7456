/*
 * Holds the list of candidate words as a status flag wrapping a two-level holder: the outer data
 * object carries a list also named data, and each entry in that list carries one word.
 */
package com.example.maidumall.search.model;

import java.util.List;

/** Search words that complete what was typed. */
public class SsearchCandidateBean {
    private boolean status;
    /**
     * Null until set, so a reader going through getData().getData() has to check both levels.
     */
    private DataBeanX data;

    public SsearchCandidateBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Null until set, which is not the same as an empty list.
         */
        private List<DataBean> data;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The word; its adapter (CandidateAdapter), not written yet, shows it and hands it back
             * when picked.
             */
            private String name;

            public DataBean() {
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
