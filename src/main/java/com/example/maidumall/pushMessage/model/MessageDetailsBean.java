/*
 * Holds one page of after-sale messages: status, then data, which wraps that page's Data items and
 * the number of the last page. Each message links to its after-sale through return_id and carries
 * a title, text, product image and display time. Every class has a no-argument constructor and a
 * getter and setter per field, so it can be created empty and filled field by field. No value is
 * checked or defaulted here; an unset field stays null, false or 0.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/** One page of after-sale messages. */
public class MessageDetailsBean {
    /**
     * False until set, the Java default.
     */
    private boolean status;
    /**
     * Null until set; check it before reaching the message list.
     */
    private DataX data;

    public MessageDetailsBean() {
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
         * The page's messages in the order given; null until set.
         */
        private List<Data> data;
        /**
         * Number of the last page; 0 until set, so a reader comparing the current page against it
         * needs a value to have been set.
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
         * One message. Its row adapter (AfterSaleMessageAdapter) is not written yet; these are the
         * fields such a row shows.
         */
        public static class Data {
            /**
             * The message's own id, separate from return_id.
             */
            private int id;
            /** The after-sale the message is about. */
            private int return_id;
            /**
             * Heading of the message; full_describes carries the longer text.
             */
            private String title;
            /** Message text. */
            private String full_describes;
            /** Image of the product. */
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

            public int getReturn_id() {
                return return_id;
            }

            public void setReturn_id(int return_id) {
                this.return_id = return_id;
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
