/*
 * Holds the server's answer to submitting an order: a status flag, a numeric code and a message at
 * the top, and a data block with the new order ids and the red bag that came with them. Each level
 * is a plain holder, so a reader walks from getData to getOrder_ids or getRedbag and checks each
 * step for null.
 */
package com.example.maidumall.order.model;

import java.util.List;

/** Answer of submitting an order (parsed with Gson). */
public class SubmitOrderBeanv1 {
    private boolean status;
    /**
     * An int, so an answer without a code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the answer carries no data block.
     */
    private DataBean data;

    public SubmitOrderBeanv1() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** The orders made, one per supplier. */
        private List<Integer> order_ids;
        /** The red bag drawn for the orders. */
        private RedbagBean redbag;

        public DataBean() {
        }

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(List<Integer> order_ids) {
            this.order_ids = order_ids;
        }

        public RedbagBean getRedbag() {
            return redbag;
        }

        public void setRedbag(RedbagBean redbag) {
            this.redbag = redbag;
        }

        /**
         * A separate class from the order details screen's red-bag type; only the id and code are
         * kept here.
         */
        public static class RedbagBean {
            /** Red-bag round id. */
            private int id;
            /** Red-bag code. */
            private String code;

            /**
             * The empty constructor leaves id at 0 and code null until the setters run.
             */
            public RedbagBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
