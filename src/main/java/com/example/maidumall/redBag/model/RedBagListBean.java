package com.example.maidumall.redBag.model;

import java.io.Serializable;
import java.util.List;

/**
 * The red bags of one round, with the round's totals. It is passed whole as an Intent extra, so it
 * is Serializable.
 */
public class RedBagListBean implements Serializable {
    private boolean status;
    private String msg;
    private DataBean data;

    public RedBagListBean() {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private GroupInfoBean group_info;
        private List<ListBean> list;

        public DataBean() {
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class GroupInfoBean implements Serializable {
            /** Red bags in the round. */
            private int num;
            /** Red bags taken. */
            private int used_num;
            /** Total of the round, as text. */
            private String total_price;
            /** Total taken, a number as text. */
            private String used_price;

            public GroupInfoBean() {
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getUsed_num() {
                return used_num;
            }

            public void setUsed_num(int used_num) {
                this.used_num = used_num;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getUsed_price() {
                return used_price;
            }

            public void setUsed_price(String used_price) {
                this.used_price = used_price;
            }
        }

        /**
         * One red bag of the round. nickname, user_img, bounty and created_at are for its row
         * adapter (NewRedBagsDetailsAdapter), not written yet.
         */
        public static class ListBean implements Serializable {
            /** Order ids of the bag as text; empty for a bag without order. */
            private String order_id;
            private String nickname;
            private String user_img;
            /** Amount, as text. */
            private String bounty;
            /** Time as shown. */
            private String created_at;

            public ListBean() {
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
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

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
