/*
 * Holds per-supplier entries for an order, each with only an int supplier id; the list stays null
 * until setData is called, and each entry's supplier reads 0 until setSupplier is called.
 */
package com.example.maidumall.order.model;

import java.util.List;

/** Freight per supplier for the order being made. */
public class CarriageBean {
    private List<DataBean> data;

    public CarriageBean() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /** Supplier id. */
        private int supplier;

        public DataBean() {
        }

        public int getSupplier() {
            return supplier;
        }

        public void setSupplier(int supplier) {
            this.supplier = supplier;
        }
    }
}
