package com.example.maidumall.mine.model;

/**
 * Shopping-gold top-up options as the grid shows them; the screen builds each DataBean from
 * LockmoneyListBean.
 */
public class GoldMoneyBean {

    public GoldMoneyBean() {
    }

    public static class DataBean {
        /** Amount to pay, as text. */
        private String money;
        /** Credit the option gives, as text. */
        private String jifen;
        /** 1 marks a recommended option. */
        private int recommend;
        /** Whether the option is the one selected in the grid. */
        private boolean choose;

        public DataBean() {
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
