/*
 * Holds the answer of the red-bag detail call: a status flag and one DataBean with the bag's code,
 * orders, amounts, help progress, helper avatars and payout account. Both levels are plain holders
 * with a public no-argument constructor and a getter and setter per field, so a caller creates an
 * empty instance and fills it through the setters; nothing is checked or derived. Primitive fields
 * read as false or 0 until set, while text and list fields read as null.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * Details of one red bag (the "detail" call). Its order_id is text, unlike RedBagDetailsv1Bean's.
 */
public class RedBagDetailsBean {
    /**
     * false until set, so a bean that was never filled reads as a failed answer.
     */
    private boolean status;
    /**
     * null until set; check it before reading any of the details.
     */
    private DataBean data;

    public RedBagDetailsBean() {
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
     * Amounts here are doubles, while RedBagsMyListBean keeps its amounts as text.
     */
    public static class DataBean {
        /** Red-bag round id. */
        private int id;
        /** Red-bag code. */
        private String code;
        /** Order ids as text. */
        private String order_id;
        private String rule_code;
        /** Amount won. */
        private double bounty;
        /** Amount before help was added. */
        private double base_bounty;
        /** "1" once received, "0" before. */
        private String is_receive;
        /** 1 when help is needed. */
        private int is_need;
        /** Helpers still needed. */
        private int need_help_person;
        /** Helpers so far. */
        private int helped_person;
        /** Helpers needed to be freed from help for good. */
        private int needHelpPersonCount;
        /** Helpers invited so far. */
        private int helpedPersonCount;
        /** Avatars of the helpers. */
        private List<String> help;
        /** Where the money went: 1 to 4 pick the account shown. */
        private int pay_way;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOrder_id() {
            // Returns the text as stored; several ids may arrive in this one string, and nothing
            // here splits them.
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getRule_code() {
            return rule_code;
        }

        public void setRule_code(String rule_code) {
            this.rule_code = rule_code;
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

        public String getIs_receive() {
            // Text, so compare with "1".equals(...) rather than against a number; null when never
            // set.
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public int getIs_need() {
            // Reads 0 when never set, which is not the value 1 that marks help as needed.
            return is_need;
        }

        public void setIs_need(int is_need) {
            this.is_need = is_need;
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

        public List<String> getHelp() {
            // Returns the stored list itself, not a copy; null when never set, so check before
            // iterating.
            return help;
        }

        public void setHelp(List<String> help) {
            // Keeps the caller's list by reference, so later changes to it show through getHelp.
            this.help = help;
        }

        public int getPay_way() {
            // Reads 0 until set, which is outside the 1 to 4 range the field comment gives.
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }
    }
}
