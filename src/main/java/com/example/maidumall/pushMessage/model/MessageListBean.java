package com.example.maidumall.pushMessage.model;

import java.util.List;

/** The message kinds with their unread counts, for the message centre. */
public class MessageListBean {
    private boolean status;
    private List<DataBean> data;

    public MessageListBean() {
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

    /**
     * One kind of message. title, content and created_at are for its row adapter
     * (MessageCenterAdapter), not written yet.
     */
    public static class DataBean {
        /**
         * Kind: 1 account, 2 red bag, 3 after-sale; the details screen takes it as an int extra.
         */
        private int type;
        /** Unread messages. */
        private int news_num;
        /** Name of the kind. */
        private String title;
        /** Newest message. */
        private String content;
        /** Time of the newest message. */
        private String created_at;

        public DataBean() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNews_num() {
            return news_num;
        }

        public void setNews_num(int news_num) {
            this.news_num = news_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
