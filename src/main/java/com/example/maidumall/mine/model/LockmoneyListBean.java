/*
 * Holds the server's top-up options as data, then list, then one ListBean per option, with plain
 * getters and setters and no logic.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/** Shopping-gold top-up options offered by the server. */
public class LockmoneyListBean {
    /**
     * Null until set, so check getData before calling getList.
     */
    private DataBean data;

    public LockmoneyListBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public DataBean() {
        }

        /**
         * Returns the stored reference, so it is null when never set and must be checked before
         * iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /** Amount to pay, as text. */
            private String lockmoney;
            /**
             * Whole-number credit for the option; as an int field it reads 0 when never set.
             */
            private int credit;
            /** 1 marks a recommended option. */
            private int recommend;

            public ListBean() {
            }

            /**
             * The amount is kept as text exactly as set; nothing here parses it.
             */
            public String getLockmoney() {
                return lockmoney;
            }

            public void setLockmoney(String lockmoney) {
                this.lockmoney = lockmoney;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }
        }
    }
}
