package com.example.maidumall.pay_password.data;

/** Answer of checking the pay password. */
public class BackBean {
    /** "验证成功" when the password was right. */
    private String msg;
    private DataBean data;

    public BackBean() {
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

    public static class DataBean {
        /** Key that goes with the payment request. */
        private String key;

        public DataBean() {
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
