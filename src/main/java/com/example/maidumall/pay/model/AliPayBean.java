/*
 * Maps an answer shaped as data.expend.jump_id onto nested beans filled through their no-argument
 * constructors and setters; a missing level leaves its field null, so a caller reading
 * getData().getExpend().getJump_id() must check each step.
 */
package com.example.maidumall.pay.model;

/** Alipay order for paying in the browser. */
public class AliPayBean {
    private DataBean data;

    public AliPayBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null when the answer has no expend object.
         */
        private ExpendBean expend;

        public DataBean() {
        }

        public ExpendBean getExpend() {
            return expend;
        }

        public void setExpend(ExpendBean expend) {
            this.expend = expend;
        }

        public static class ExpendBean {
            /** Address the browser opens to pay. */
            private String jump_id;

            public ExpendBean() {
            }

            public String getJump_id() {
                return jump_id;
            }

            public void setJump_id(String jump_id) {
                this.jump_id = jump_id;
            }
        }
    }
}
