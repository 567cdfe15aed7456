/*
 * Holds the totals of the user's red bags: a status flag, a message and one Data with amounts,
 * counts and new-user help progress. Amounts are text and counts are ints, so arithmetic on an
 * amount needs parsing first, e.g. "12.50" through Double.parseDouble, which throws on null or
 * non-numeric text. Every member is a plain field with a getter and setter; nothing is derived
 * here.
 */
package com.example.maidumall.redBag.model;

/** Totals of the user's red bags. */
public class RedBagMyStatisticsBean {
    private boolean status;
    private String msg;
    /**
     * null until set; check it before reading any total.
     */
    private Data data;

    public RedBagMyStatisticsBean() {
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /** Total that can be received, a number as text. */
        private String bounty;
        /** Largest red bag, as text. */
        private String best;
        /** Red bags in all. */
        private int count;
        /** Credit red bags, as text. */
        private String credit;
        /** Received, as text. */
        private String receiveBounty;
        /** Waiting for help, as text. */
        private String noReceiveBounty;
        /**
         * An int count that reads 0 when the answer omits it, unlike the text amounts around it.
         */
        private int receiveCount;
        /**
         * An int too; a real zero and a missing key both read 0 and cannot be told apart.
         */
        private int noReceiveCount;
        /** Helps given; above 0 hides the new-user badge. */
        private int help_count;
        /** New users who helped so far. */
        private int helped_count;
        /** New users needed. */
        private int new_help_count;

        public Data() {
        }

        public String getBounty() {
            // Returns the text as sent; null when absent, so parse only after a null check.
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public String getBest() {
            return best;
        }

        public void setBest(String best) {
            this.best = best;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getReceiveBounty() {
            return receiveBounty;
        }

        public void setReceiveBounty(String receiveBounty) {
            this.receiveBounty = receiveBounty;
        }

        public String getNoReceiveBounty() {
            return noReceiveBounty;
        }

        public void setNoReceiveBounty(String noReceiveBounty) {
            this.noReceiveBounty = noReceiveBounty;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public int getNoReceiveCount() {
            return noReceiveCount;
        }

        public void setNoReceiveCount(int noReceiveCount) {
            this.noReceiveCount = noReceiveCount;
        }

        public int getHelp_count() {
            // A missing value reads 0, the same as no helps given.
            return help_count;
        }

        public void setHelp_count(int help_count) {
            this.help_count = help_count;
        }

        public int getHelped_count() {
            // helped_count and new_help_count are separate ints; nothing here compares them or
            // works out how many are still needed, so for 2 of 3 that remaining 1 is left to the
            // caller.
            return helped_count;
        }

        public void setHelped_count(int helped_count) {
            this.helped_count = helped_count;
        }

        public int getNew_help_count() {
            return new_help_count;
        }

        public void setNew_help_count(int new_help_count) {
            this.new_help_count = new_help_count;
        }
    }
}
