/*
 * Holds one page of the user's red bags: status, message and a DataBeanX with the page's bags and
 * the number of the last page. Each bag carries its round id, code and order ids, plus the text
 * fields that RedBagListAdapter shows in a row: bounty, is_receive and created_at. All levels are
 * plain holders with getters and setters and no checks.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * One page of the user's red bags (the same answer as CreditListBean and NewRedBagsMyListBean
 * read).
 */
public class RedBagsMyListBean {
    private boolean status;
    private String msg;
    /**
     * null until set; the page's list sits one level deeper, in data.getData().
     */
    private DataBeanX data;

    public RedBagsMyListBean() {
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * null when absent; RedBagListAdapter swaps a null list for an empty one, so this list can
         * be passed to it directly.
         */
        private List<DataBean> data;
        /**
         * An int page number that reads 0 when the answer omits it.
         */
        private int last_page;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One red bag. bounty, is_receive and created_at are for its row adapter
         * (RedBagListAdapter), not written yet.
         */
        public static class DataBean {
            /** Red-bag round id. */
            private int id;
            /** Red-bag code. */
            private String code;
            /** Order ids as text; empty when none. */
            private String order_id;
            /** Amount, as text. */
            private String bounty;
            /** "1" once received. */
            private String is_receive;
            /** Time as shown. */
            private String created_at;

            public DataBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                // RedBagListAdapter shows a null code as an empty space after its label.
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getBounty() {
                // Text; RedBagListAdapter shows ¥0.00 for null or empty values and the text as it
                // is otherwise.
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public String getIs_receive() {
                // Text: RedBagListAdapter counts only exactly "1" as received, so null, "0" or "
                // 1" all show as waiting.
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
