/*
 * Plain data holder for one page of friends' red bags. It has the outer status flag and a DataX
 * wrapper whose list holds one Data per red bag, each with a nested UserBean for the friend's name
 * and picture. The no-argument constructors and setters let the JSON parser build the objects. Any
 * field the reply omits keeps its default: false, 0 or null.
 */
package com.example.maidumall.redBagMessage;

import java.util.List;

/**
 * One page of the red bags friends share with the user (parsed with Gson, read from Kotlin as
 * .status, so the getter is getStatus()).
 */
public class FriendRedBean {
    /**
     * True when the server accepted the request; the list screen drops the page when it is false.
     */
    private boolean status;
    /**
     * Null when the reply has no data object; callers check this before reading the list.
     */
    private DataX data;

    public FriendRedBean() {
    }

    public boolean getStatus() {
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
         * The page's rows; may be null on an empty reply, which the list screen treats as a page
         * with no rows.
         */
        private List<Data> data;

        public DataX() {
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {
            /** The red bag; helping it sends this id. */
            private int id;
            /** The friend, for the card screen. */
            private String userid;
            /**
             * Holds the friend's display name and picture path, or null when the reply has no user
             * object.
             */
            private UserBean user;
            /** Amount, a number as text. */
            private String money;
            /** "1" once received. */
            private String is_receive;
            /** Seconds since the epoch. */
            private long addtime;

            /**
             * Needed by the parser, like the other empty constructors here.
             */
            public Data() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public long getAddtime() {
                return addtime;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            /**
             * Only the two fields the rows show; any other keys in the user object are dropped
             * during parsing.
             */
            public static class UserBean {
                private String nickname;
                private String imgpath;

                public UserBean() {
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
            }
        }
    }
}
