package com.example.maidumall.mine.model;

/**
 * Header of the credit screen: the user's credit, the red-bag total and the transitional credit.
 */
public class CreditHeadBean {
    private boolean status;
    private DataBean data;

    public CreditHeadBean() {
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

    public static class DataBean {
        private UserBean user;
        /** Total of red bags received, as text. */
        private String redbagMoney;
        /** Transitional credit, a number as text. */
        private String guoduCredit;
        /** Count behind the home screen's banner; the banner shows when above 0. */
        private int count;

        public DataBean() {
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getRedbagMoney() {
            return redbagMoney;
        }

        public void setRedbagMoney(String redbagMoney) {
            this.redbagMoney = redbagMoney;
        }

        public String getGuoduCredit() {
            return guoduCredit;
        }

        public void setGuoduCredit(String guoduCredit) {
            this.guoduCredit = guoduCredit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class UserBean {
            /** A number as text. */
            private String credit;
            /** A number as text; when credit is not above it, the credit is shown greyed. */
            private String credit1;

            public UserBean() {
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getCredit1() {
                return credit1;
            }

            public void setCredit1(String credit1) {
                this.credit1 = credit1;
            }
        }
    }
}
