/*
 * A parsed card-list reply. Both levels are Serializable so the whole list can travel in an Intent
 * extra.
 */
package com.example.maidumall.accountSecurity.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards; passed on to the cash-out screen as the "bankData" extra.
 */
public class BankCardListBean implements Serializable {
    /**
     * The reply's success flag; false means data should not be trusted to hold cards.
     */
    private boolean status;
    private List<DataBean> data;

    public BankCardListBean() {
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

    public static class DataBean implements Serializable {
        private int id;
        /**
         * Kept as an int to match the reply's numeric flag rather than as a boolean.
         */
        private int is_default;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
