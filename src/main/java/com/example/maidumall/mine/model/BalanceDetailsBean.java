package com.example.maidumall.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the balance history. DataBean, one line of it, is passed to the details screen as an
 * Intent extra, so it is Serializable.
 */
public class BalanceDetailsBean {
    private boolean status;
    private DataBeanX data;

    public BalanceDetailsBean() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private int last_page;

        public DataBeanX() {
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String trade_no;
            /**
             * Kind of movement: 2 and 4 are red bags, 3 an after-sale service; 2, 3, 5, 6 and 7 add
             * money, the others take it.
             */
            private int pay_mode;
            /** Seconds since the epoch. */
            private long addtime;
            /** Balance after this movement, as text. */
            private String money_now;
            /** Amount moved, without sign, as text. */
            private String price;

            public DataBean() {
            }

            public String getTrade_no() {
                return trade_no;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public int getPay_mode() {
                return pay_mode;
            }

            public void setPay_mode(int pay_mode) {
                this.pay_mode = pay_mode;
            }

            public long getAddtime() {
                return addtime;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public String getMoney_now() {
                return money_now;
            }

            public void setMoney_now(String money_now) {
                this.money_now = money_now;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Name shown for a pay mode (the details screen passes this line's own
             * pay_mode). Modes 2, 3, 5, 6 and 7 add to the balance, the others take from it;
             * an unknown mode gets a general name.
             */
            public String getPayName(int payMode) {
                switch (payMode) {
                    case 1:
                        return "购物消费";
                    case 2:
                        return "红包奖励";
                    case 3:
                        return "售后退款";
                    case 4:
                        return "红包支付";
                    case 5:
                        return "订单退款";
                    case 6:
                        return "提现退回";
                    case 7:
                        return "余额充值";
                    case 8:
                        return "余额提现";
                    default:
                        return "余额变动";
                }
            }
        }
    }
}
