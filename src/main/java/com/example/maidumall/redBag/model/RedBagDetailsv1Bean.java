/*
 * Holds the parsed response for a red bag's details: a status, code and message envelope around
 * one Data object. Data carries the bag's amounts, helper counts, credit figures, order and user
 * sub-objects, product rows and a help list. Each field has a plain getter and setter, so a
 * bean-based JSON mapper such as fastjson can fill it from snake_case and camelCase keys alike.
 * Data and Products are static nested classes, while userBean, orderBean and useCreditBean are
 * inner classes, so their instances belong to an enclosing RedBagDetailsv1Bean. Many amount-like
 * values are kept as String, so callers parse them before doing arithmetic.
 */
package com.example.maidumall.redBag.model;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, which putExtra needs when the bean is passed through an Intent as a
 * Serializable extra.
 */
public class RedBagDetailsv1Bean implements Serializable {

    /**
     * Success flag; as with the other response beans in this package, callers read data only when
     * it is true and otherwise show msg.
     */
    private boolean status;
    /**
     * Numeric result code kept apart from status; nothing here derives one from the other.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the response has no data key, so calling getData() without checking status
     * can return null.
     */
    private Data data;


    /**
     * isStatus follows the boolean bean naming, so it pairs with setStatus as the status property.
     */
    public boolean isStatus() {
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so it can be created on its own without an enclosing bean instance.
     */
    public static class Data {

        private int id;
        private String user_id;
        /**
         * Held as an int rather than a long, so it is limited to 32-bit values.
         */
        private int updated_at;
        /**
         * best is a String here, unlike the numeric fields beside it, so it must be parsed before
         * comparing or adding.
         */
        private String best;
        /**
         * base_total, fail_count and order_price are also Strings and are returned exactly as
         * received, with no conversion.
         */
        private String base_total;
        /**
         * bounty and base_bounty are doubles, so sums behave like binary floating point: 0.1 + 0.2
         * gives 0.30000000000000004, and values need rounding before display.
         */
        private double bounty;
        private String fail_count;
        /**
         * is_help and is_receive are Strings while is_need is an int, so checks on them compare
         * text in one case and a number in the other.
         */
        private String is_help;
        private String is_receive;
        private double base_bounty;
        private String code;
        private String nickname;
        private String user_img;
        /**
         * need_help_person and helped_person arrive in snake_case, and needHelpPersonCount and
         * helpedPersonCount in camelCase. They are separate fields, and nothing here keeps the two
         * pairs in step.
         */
        private int need_help_person;
        private int helped_person;
        private String rule_code;
        private String order_price;
        private int is_need;
        private int inviteCount;
        private String selfIsHelp;
        private String helpStatus;
        private int needHelpPersonCount;
        private int helpedPersonCount;
        /**
         * addCredit, redbagUseCredit and money are doubles, while canUseCredit and subCredit are
         * ints.
         */
        private double addCredit;
        private int canUseCredit;
        private int subCredit;
        private double redbagUseCredit;
        private double money;
        /**
         * order, useCredit and user point to the inner classes declared at the end of the outer
         * bean.
         */
        private orderBean order;
        private int pay_way;
        /**
         * order_id is an int here, whereas RedBagListActivity reads a list item's order id as
         * text.
         */
        private int order_id;
        private useCreditBean useCredit;
        private userBean user;
        /**
         * products and help stay null when the keys are absent, so check them before iterating.
         */
        private List<Products> products;
        /**
         * help holds plain strings, with no object per helper.
         */
        private List<String> help;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getSubCredit() {
            return subCredit;
        }

        public void setSubCredit(int subCredit) {
            this.subCredit = subCredit;
        }

        public double getAddCredit() {
            return addCredit;
        }

        public void setAddCredit(double addCredit) {
            this.addCredit = addCredit;
        }

        public useCreditBean getUseCredit() {
            return useCredit;
        }

        public void setUseCredit(useCreditBean useCredit) {
            this.useCredit = useCredit;
        }

        public userBean getUser() {
            return user;
        }

        public void setUser(userBean user) {
            this.user = user;
        }

        public String getBase_total() {
            return base_total;
        }

        public void setBase_total(String base_total) {
            this.base_total = base_total;
        }

        public int getCanUseCredit() {
            return canUseCredit;
        }

        public void setCanUseCredit(int canUseCredit) {
            this.canUseCredit = canUseCredit;
        }

        public double getRedbagUseCredit() {
            return redbagUseCredit;
        }

        public void setRedbagUseCredit(double redbagUseCredit) {
            this.redbagUseCredit = redbagUseCredit;
        }

        public orderBean getOrder() {
            return order;
        }

        public void setOrder(orderBean order) {
            this.order = order;
        }

        public int getPay_way() {
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public String getBest() {
            return best;
        }

        public void setBest(String best) {
            this.best = best;
        }

        public double getBounty() {
            return bounty;
        }

        public void setBounty(double bounty) {
            this.bounty = bounty;
        }

        public double getBase_bounty() {
            return base_bounty;
        }

        public void setBase_bounty(double base_bounty) {
            this.base_bounty = base_bounty;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getIs_help() {
            return is_help;
        }

        public void setIs_help(String is_help) {
            this.is_help = is_help;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public String getFail_count() {
            return fail_count;
        }

        public void setFail_count(String fail_count) {
            this.fail_count = fail_count;
        }

        public int getNeed_help_person() {
            return need_help_person;
        }

        public void setNeed_help_person(int need_help_person) {
            this.need_help_person = need_help_person;
        }

        public int getHelped_person() {
            return helped_person;
        }

        public void setHelped_person(int helped_person) {
            this.helped_person = helped_person;
        }

        public String getRule_code() {
            return rule_code;
        }

        public void setRule_code(String rule_code) {
            this.rule_code = rule_code;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public int getIs_need() {
            return is_need;
        }

        public void setIs_need(int is_need) {
            this.is_need = is_need;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public String getSelfIsHelp() {
            return selfIsHelp;
        }

        public void setSelfIsHelp(String selfIsHelp) {
            this.selfIsHelp = selfIsHelp;
        }

        public String getHelpStatus() {
            return helpStatus;
        }

        public void setHelpStatus(String helpStatus) {
            this.helpStatus = helpStatus;
        }

        public int getNeedHelpPersonCount() {
            return needHelpPersonCount;
        }

        public void setNeedHelpPersonCount(int needHelpPersonCount) {
            this.needHelpPersonCount = needHelpPersonCount;
        }

        public int getHelpedPersonCount() {
            return helpedPersonCount;
        }

        public void setHelpedPersonCount(int helpedPersonCount) {
            this.helpedPersonCount = helpedPersonCount;
        }

        public List<Products> getProducts() {
            return products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }

        public List<String> getHelp() {
            return help;
        }

        public void setHelp(List<String> help) {
            this.help = help;
        }

        /**
         * One product row; every field, price_real and num included, is a String, so prices and
         * quantities need parsing before use.
         */
        public static class Products {

            private String productid;
            private String extendid;
            private String pname;
            private String price_real;
            private String num;
            private String image;

            /**
             * Accessor names mirror the lowercase keys, so productid and extendid map without any
             * renaming.
             */
            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getExtendid() {
                return extendid;
            }

            public void setExtendid(String extendid) {
                this.extendid = extendid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getPrice_real() {
                return price_real;
            }

            public void setPrice_real(String price_real) {
                this.price_real = price_real;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * Non-static, so creating one needs an enclosing RedBagDetailsv1Bean; it carries credit and
     * lock_money as doubles.
     */
    public class userBean {

        private double credit;
        private double lock_money;

        public double getCredit() {
            return credit;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public double getLock_money() {
            return lock_money;
        }

        public void setLock_money(double lock_money) {
            this.lock_money = lock_money;
        }
    }

    /**
     * Also an inner class; all five fields, the two status ones included, are Strings.
     */
    public class orderBean {

        private String order_state;
        private String pay_status;
        private String person;
        private String address;
        private String total;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }
    }

    /**
     * Here redbagUseCredit is an int while Data's field of that name is a double, so copying it
     * from Data needs a narrowing cast; canUseCredit is an int in both.
     */
    public class useCreditBean {

        private int canUseCredit;
        private int redbagUseCredit;
        private int needHelpPerson;
        /**
         * addRedbag is the only double in this class; the other three fields are ints.
         */
        private double addRedbag;

        public int getCanUseCredit() {
            return canUseCredit;
        }

        public void setCanUseCredit(int canUseCredit) {
            this.canUseCredit = canUseCredit;
        }

        public int getRedbagUseCredit() {
            return redbagUseCredit;
        }

        public void setRedbagUseCredit(int redbagUseCredit) {
            this.redbagUseCredit = redbagUseCredit;
        }

        public int getNeedHelpPerson() {
            return needHelpPerson;
        }

        public void setNeedHelpPerson(int needHelpPerson) {
            this.needHelpPerson = needHelpPerson;
        }

        public double getAddRedbag() {
            return addRedbag;
        }

        public void setAddRedbag(double addRedbag) {
            this.addRedbag = addRedbag;
        }
    }
}
