/*
 * Holds the two unread totals, system messages and chats, under a status flag; every field is 0,
 * false or null until set.
 */
package com.example.maidumall.pushMessage.model;

/** Unread counts: system messages and chats. */
public class MessageNumBean {
    private boolean status;
    /**
     * Null until set, so check it before reading either count.
     */
    private DataBean data;

    public MessageNumBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both counts default to 0 when never set.
     */
    public static class DataBean {
        /** Unread system messages. */
        private int messageCount;
        /** Unread chat messages. */
        private int count;

        public DataBean() {
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
