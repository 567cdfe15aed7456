/*
 * Holds one account response: a status flag, a numeric code, a message and a nested DataBean of
 * account, balance, red-packet and privacy fields, each exposed through plain getters and setters.
 * Reading the status has a side effect: isStatus copies the flag into the shared static
 * Constants.userToken, so code that checks that static sees whatever status was last read through
 * this getter, from whichever instance it was read. Some text getters on DataBean turn null into
 * an empty string, while the rest pass null through. Both classes implement Serializable, so an
 * instance and its nested data can be serialized as one object graph.
 */
package com.example.maidumall.mine.model;

import com.example.maidumall.common.constant.Constants;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private boolean status;
    private int code;
    private String msg;

    /**
     * Each call writes status into the static Constants.userToken before returning it, and
     * setStatus does not, so the static only changes when something reads the flag. For example,
     * setStatus(true) with no later isStatus call leaves userToken at its previous value.
     */
    public boolean isStatus() {
        Constants.userToken = status;
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * The nested payload is null until setData is called, and getData returns it as is without a
     * null check, so callers must check it before reading account fields.
     */
    private DataBean data;


    /**
     * Being a static nested class, it can be created and serialized without an outer UserInfoBean.
     * Amounts such as money, credit, lock_money and redbagMoney are kept as strings, so any
     * arithmetic must parse them first and handle null.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String money;
        private String phone;
        private String noLockmoney;
        private String credit;
        private String lock_money;
        private String nickname;
        private String imgpath;
        private String openid;
        private String birthday;
        /**
         * The explicit zero matches the int default, so sex reads 0 until set.
         */
        private int sex = 0;
        private int is_auth;
        private String ip;
        private String bank_num;
        private String real_name;
        private String idcode;
        /**
         * Both visibility flags start at 0 and keep it until a setter or deserialization changes
         * them.
         */
        private int contacts_show_order_details=0;
        private int may_show_order_details=0;
        private String orderCount;
        private String PayPassword;
        private int bank_count;
        private String redbagMoney;
        private int redbag_count;
        private int collection;
        private String credit1;
        private int redbagReceive = 0;
        private int redbagHelp;
        private String creditByRedbags;
        private String creditPopup;
        private int AllowOthersViewRecords;

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public String getRedbagMoney() {
            return redbagMoney;
        }

        public void setRedbagMoney(String redbagMoney) {
            this.redbagMoney = redbagMoney;
        }

        public String getCredit1() {
            return credit1;
        }

        public void setCredit1(String credit1) {
            this.credit1 = credit1;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getCreditPopup() {
            return creditPopup;
        }

        public void setCreditPopup(String creditPopup) {
            this.creditPopup = creditPopup;
        }

        public String getCreditByRedbags() {
            return creditByRedbags;
        }

        public void setCreditByRedbags(String creditByRedbags) {
            this.creditByRedbags = creditByRedbags;
        }

        public String getNoLockmoney() {
            return noLockmoney;
        }

        public int getRedbagHelp() {
            return redbagHelp;
        }

        public void setRedbagHelp(int redbagHelp) {
            this.redbagHelp = redbagHelp;
        }

        public void setNoLockmoney(String noLockmoney) {
            this.noLockmoney = noLockmoney;
        }

        public int getRedbagReceive() {
            return redbagReceive;
        }

        public void setRedbagReceive(int redbagReceive) {
            this.redbagReceive = redbagReceive;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }


        public int getRedbag_count() {
            return redbag_count;
        }

        public void setRedbag_count(int redbag_count) {
            this.redbag_count = redbag_count;
        }


        public int getBank_count() {
            return bank_count;
        }

        public void setBank_count(int bank_count) {
            this.bank_count = bank_count;
        }



        /**
         * Returns "" instead of null, so callers can pass the result straight to String methods or
         * setText. The same holds for real_name, idcode, nickname and imgpath, but not for money,
         * phone, ip or the other string getters.
         */
        public String getBank_num() {
            return bank_num == null ? "" : bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getReal_name() {
            return real_name == null ? "" : real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcode() {
            return idcode == null ? "" : idcode;
        }

        public void setIdcode(String idcode) {
            this.idcode = idcode;
        }

        public int getContacts_show_order_details() {
            return contacts_show_order_details;
        }

        public void setContacts_show_order_details(int contacts_show_order_details) {
            this.contacts_show_order_details = contacts_show_order_details;
        }

        public int getMay_show_order_details() {
            return may_show_order_details;
        }

        public void setMay_show_order_details(int may_show_order_details) {
            this.may_show_order_details = may_show_order_details;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Unlike the guarded getters, this returns null when money was never set.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLock_money() {
            return lock_money;
        }

        public void setLock_money(String lock_money) {
            this.lock_money = lock_money;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * An empty result means no image path was stored; this getter never returns null.
         */
        public String getImgpath() {
            return imgpath == null ? "" : imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPayPassword() {
            return PayPassword;
        }

        public void setPayPassword(String payPassword) {
            // The parameter differs from the field only in the case of its first letter, so the
            // bare name here refers to the field.
            PayPassword = payPassword;
        }

        public int getAllowOthersViewRecords() {
            return AllowOthersViewRecords;
        }

        public void setAllowOthersViewRecords(int allowOthersViewRecords) {
            AllowOthersViewRecords = allowOthersViewRecords;
        }
    }
}
