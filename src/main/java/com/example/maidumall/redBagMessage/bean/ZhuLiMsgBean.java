/*
 * Wraps a status code and one ZhuLiBean, which holds the counts, the credit and the list of
 * helpers. ZhuLiLookAdapter reads is_receive and need_help_person from ZhuLiBean, and nickname and
 * imgpath from each HelpsBean. Fields the JSON lacks keep Java defaults: 0 for the code and
 * counts, null for strings and lists.
 */
package com.example.maidumall.redBagMessage.bean;

import java.util.List;

/** Newest help the user's red bag got (parsed with Gson). */
public class ZhuLiMsgBean {
    /** 200 when there is news. */
    private int code;
    /**
     * Null when the answer carries no data, so check it before use.
     */
    private ZhuLiBean data;

    public ZhuLiMsgBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ZhuLiBean getData() {
        return data;
    }

    public void setData(ZhuLiBean data) {
        this.data = data;
    }

    /**
     * The snake_case field names match the JSON keys as they are, since no field carries a naming
     * annotation.
     */
    public static class ZhuLiBean {
        /** "0" while help is still needed. */
        private String is_receive;
        /** Helpers so far. */
        private int helped_person;
        /** Helpers still needed. */
        private int need_help_person;
        /** Credit the help adds, a number as text. */
        private String addCredit;
        /**
         * May be null. ZhuLiLookAdapter declares its list non-null, so a null one has to be
         * replaced, for example by an empty list, before it is passed.
         */
        private List<HelpsBean> helps;

        public ZhuLiBean() {
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public int getHelped_person() {
            return helped_person;
        }

        public void setHelped_person(int helped_person) {
            this.helped_person = helped_person;
        }

        public int getNeed_help_person() {
            return need_help_person;
        }

        public void setNeed_help_person(int need_help_person) {
            this.need_help_person = need_help_person;
        }

        public String getAddCredit() {
            return addCredit;
        }

        public void setAddCredit(String addCredit) {
            this.addCredit = addCredit;
        }

        public List<HelpsBean> getHelps() {
            return helps;
        }

        public void setHelps(List<HelpsBean> helps) {
            this.helps = helps;
        }

        /** One helper, for the dialog's list (ZhuLiLookAdapter, not written yet). */
        public static class HelpsBean {
            /**
             * A null nickname shows as an empty name in ZhuLiLookAdapter.
             */
            private String nickname;
            /**
             * Loaded by Glide in ZhuLiLookAdapter, where a failed load shows the default avatar.
             */
            private String imgpath;
            /**
             * Not read by ZhuLiLookAdapter.
             */
            private String created_at;

            public HelpsBean() {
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

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
