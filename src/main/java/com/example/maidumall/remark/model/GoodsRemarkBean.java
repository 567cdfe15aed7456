/*
 * Holds one page of a product's reviews as nested plain objects: an outer status and message, a
 * DataX with the page's rows and the last page number, and one Data per review that
 * RemarkDetailsAdapter reads when it binds a row. Nothing here is checked or defaulted, so unset
 * references stay null and unset numbers stay 0.
 */
package com.example.maidumall.remark.model;

import java.util.List;

/** One page of a product's reviews. */
public class GoodsRemarkBean {
    private boolean status;
    private String msg;
    /**
     * Null when never set, so read it through getData() and check it before reaching the rows.
     */
    private DataX data;

    public GoodsRemarkBean() {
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

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {
        /**
         * Rows of this page in display order; RemarkDetailsAdapter keeps such a list by reference,
         * so a change to it shows after the adapter is next notified.
         */
        private List<Data> data;
        /**
         * Stays 0 when the field is not set.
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

        /** One review, as a row of RemarkDetailsAdapter shows it. */
        public static class Data {
            private int id;
            /**
             * An empty or null name makes RemarkDetailsAdapter show a fixed anonymous name
             * instead.
             */
            private String nickname;
            /**
             * Loaded by RemarkDetailsAdapter into the avatar, cropped to a circle.
             */
            private String imgpath;
            /**
             * An empty or null text makes the row show a fixed placeholder text.
             */
            private String content;
            /**
             * Bought attributes; empty or null hides that line of the row.
             */
            private String attr;
            /**
             * Shown as it is, with no parsing or formatting.
             */
            private String created_at;
            /**
             * Picture addresses; the row shows at most the first four, but the full-screen viewer
             * pages through all of them.
             */
            private List<String> images;
            /** Stars given to the product, 1 to 5 (0 when not sent). */
            private int score;

            public Data() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
