package com.example.maidumall.mine.model;

import java.util.List;

/** One page of the shopping-gold history. */
public class LockMoneyBean {
    private boolean status;
    private DataBeanX data;

    public LockMoneyBean() {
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One line of the history. Its row adapter (LockMoneyListAdapter) is not written yet; these
         * are the fields such a row shows.
         */
        public static class DataBean {
            /** What the movement was. */
            private String title;
            /** Time as shown. */
            private String addtime;
            /** Signed amount as text. */
            private String money;
            /** Shopping gold left after it, as text. */
            private String lock_money;

            public DataBean() {
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getLock_money() {
                return lock_money;
            }

            public void setLock_money(String lock_money) {
                this.lock_money = lock_money;
            }
        }
    }
}
