/*
 * Holds the latest red-bag winners: a status flag and a list of entries, each with a nickname,
 * avatar, amount and two times in seconds. Every member is a plain field with a getter and setter;
 * nothing is converted or checked.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/** Latest red-bag winners, for the scrolling notices. */
public class RedBagMsgBean {
    private boolean status;
    /**
     * null until set, and an empty list is a different case from a missing one.
     */
    private List<DataBean> data;

    public RedBagMsgBean() {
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

    /**
     * Stores the caller's list itself, so later changes to it show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String user_img;
        /** Amount won, as text. */
        private String bounty;
        /** When it was won, in seconds; 0 hides the time. */
        private long time;
        /** When it was won, in seconds, for the "how long ago" text. */
        private long current_time;

        public DataBean() {
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public long getTime() {
            // Seconds, not milliseconds; multiply by 1000 before handing it to java.util.Date or
            // similar APIs.
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getCurrent_time() {
            // Also seconds, and also 0 when the answer leaves it out.
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }
    }
}
