/*
 * Holds one page of account messages. The top level has a status flag and a DataX holder, which
 * carries the page's message list and the number of the last page. Field names follow the
 * snake_case keys (last_page, full_describes, return_type), and the getters and setters keep those
 * names, so renaming one changes the property name a bean-based JSON binding would look for.
 */
package com.example.maidumall.pushMessage.bean;

import java.util.List;

/** One page of account messages (payments, refunds, after-sales, red bags). */
public class AccountNotificationBean {
    /**
     * A primitive boolean, so it reads false when the answer leaves it out, the same as a failed
     * answer.
     */
    private boolean status;
    /**
     * Null until set; check it before reading the list or the last page.
     */
    private DataX data;

    public AccountNotificationBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {
        /**
         * Can be null, not just empty, when the answer has no list.
         */
        private List<Data> data;
        /**
         * 0 when the answer leaves it out, like every int in this file.
         */
        private int last_page;

        public DataX() {
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One message. Its row adapter (AccountMessageAdapter) is not written yet; these are the
         * fields such a row shows.
         */
        public static class Data {
            /**
             * Identifies the message itself, unlike order_id, return_id and redbag_id, which point
             * at what the message is about.
             */
            private int id;
            /** Kind of message: 1 payment, 2 refund, 3 after-sale, 4 red bag. */
            private int type;
            /**
             * Shown as the row's heading; full_describes holds the longer text.
             */
            private String title;
            /** Message text. */
            private String full_describes;
            /** Amount the message is about, as text. */
            private String money;
            /** Time as shown. */
            private String created_at;
            /**
             * Order the message concerns; refund messages (return_type 4 or 5) reach the refund
             * through this id. It reads 0 when absent, so 0 cannot be told apart from a missing
             * order.
             */
            private int order_id;
            /** After-sale id, for after-sale messages. */
            private int return_id;
            /** 1 to 3 open the after-sale, 4 and 5 the refund of the order. */
            private int return_type;
            /** Red-bag round, for red-bag messages. */
            private int redbag_id;

            public Data() {
            }

            /**
             * Plain accessors; the names match the keys, so keep them in step with the field
             * names.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFull_describes() {
                return full_describes;
            }

            public void setFull_describes(String full_describes) {
                this.full_describes = full_describes;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getReturn_id() {
                return return_id;
            }

            public void setReturn_id(int return_id) {
                this.return_id = return_id;
            }

            public int getReturn_type() {
                return return_type;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }

            public int getRedbag_id() {
                return redbag_id;
            }

            public void setRedbag_id(int redbag_id) {
                this.redbag_id = redbag_id;
            }
        }
    }
}
