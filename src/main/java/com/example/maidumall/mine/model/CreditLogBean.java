/*
 * Holds one page of the credit log. The outer bean carries the success flag and a page object. The
 * page object holds the rows and the last page number. Each row records one change to the user's
 * credit, with the time and kind already formatted as text.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/** One page of the credit log. */
public class CreditLogBean {
    /**
     * Success flag of the answer; data is only meaningful when it is true.
     */
    private boolean status;
    private DataBeanX data;

    public CreditLogBean() {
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
        /**
         * Once the requested page number reaches this value, there are no further pages to ask
         * for.
         */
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
         * One credit change. Example: credit "-5" with new_credit "95" means the credit fell from
         * 100 to 95.
         */
        public static class DataBean {
            /** Time as shown. */
            private String created;
            /** Name of the kind of change. */
            private String typeData;
            /** Change, a signed number as text. */
            private String credit;
            /** Credit after the change, a number as text. */
            private String new_credit;
            /**
             * Address of the row's image, as text.
             */
            private String image;

            public DataBean() {
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getTypeData() {
                return typeData;
            }

            public void setTypeData(String typeData) {
                this.typeData = typeData;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getNew_credit() {
                return new_credit;
            }

            public void setNew_credit(String new_credit) {
                this.new_credit = new_credit;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
