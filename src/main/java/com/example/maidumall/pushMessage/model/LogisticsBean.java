/*
 * Holds one page of logistics messages: status, then data, which wraps the page's Data items and
 * the number of the last page. Each class has a no-argument constructor and a getter and setter
 * per field, so an instance can be created empty and filled field by field. Nothing here checks or
 * defaults the values; a field that is never set stays null, false or 0.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/** One page of logistics messages. */
public class LogisticsBean {
    /**
     * False until set, the Java default.
     */
    private boolean status;
    /**
     * Null until set, so callers must check it before reading getData().getData().
     */
    private DataX data;

    public LogisticsBean() {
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
         * The page's messages in the order given. Null until set; LogisticsAdapter turns a null
         * list into an empty one.
         */
        private List<Data> data;
        /**
         * Number of the last page; 0 until set.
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
         * One message. Its row adapter (LogisticsAdapter) is not written yet; these are the fields
         * such a row shows.
         */
        public static class Data {
            /**
             * The message's own id, separate from order_id.
             */
            private int id;
            /**
             * The order the message is about. LogisticsAdapter treats 0 or less as no order,
             * hiding the "more" hint and ignoring taps.
             */
            private int order_id;
            /**
             * Shown as the row's title in LogisticsAdapter.
             */
            private String title;
            /** Message text. */
            private String memo;
            /** Image of the order's product. */
            private String image;
            /** Time as shown. */
            private String created_at;

            public Data() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
