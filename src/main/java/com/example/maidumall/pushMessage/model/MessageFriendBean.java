/*
 * Holds the conversation list: data wraps lists, where each Lists entry is one conversation with
 * its unread count, partner, display name, avatar, last message, time and page. Unlike the other
 * message beans here it has no status field, so success can only be judged from data being
 * present. Every class has a no-argument constructor and a getter and setter per field, and
 * nothing is checked or defaulted: an unset field stays null or 0.
 */
package com.example.maidumall.pushMessage.model;

import java.util.List;

/** Latest chat of each friend or service contact. */
public class MessageFriendBean {
    /**
     * Null until set; check it before calling getLists().
     */
    private Data data;

    public MessageFriendBean() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The conversations in the order given; null until set.
         */
        private List<Lists> lists;

        public Data() {
        }

        public List<Lists> getLists() {
            return lists;
        }

        public void setLists(List<Lists> lists) {
            this.lists = lists;
        }

        /** One chat. Its values are copied into a TalkHistoryModel with the same names. */
        public static class Lists {
            /** Message id. */
            private int id;
            /** Unread messages. */
            private int count;
            /** Who the chat is with. */
            private String from_user_id;
            /**
             * Name shown for the conversation.
             */
            private String nickname;
            /**
             * Path or address of the avatar image.
             */
            private String imgpath;
            /** Last message. */
            private String title;
            /**
             * Time of the last message, kept as text exactly as given.
             */
            private String created_at;
            /** Chat page. */
            private String url;

            public Lists() {
            }

            /**
             * Read as the conversation's id; 0 until set.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Unread count; 0 until set.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * A String, so it can hold prefixed ids as well as plain numbers.
             */
            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Address of the conversation's page; null until set.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
