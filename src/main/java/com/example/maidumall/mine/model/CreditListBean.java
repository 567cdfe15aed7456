/*
 * Holds one page of the user's red bags for the credit screen, as a JSON parser builds it. The
 * outer bean carries the success flag and a page object. The page object holds the rows and the
 * number of the last page. Each row describes one red bag together with the products of its order.
 * Field names follow the answer's JSON keys, which is why some use underscores; renaming one
 * changes which key fills it.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/**
 * One page of the user's red bags on the credit screen (the same answer as RedBagsMyListBean and
 * NewRedBagsMyListBean read).
 */
public class CreditListBean {
    /**
     * Success flag of the answer; data is only worth reading when it is true.
     */
    private boolean status;
    private DataBeanX data;

    /**
     * The no-arg constructor lets the parser create the object before filling it.
     */
    public CreditListBean() {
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
        /**
         * The rows of this page only; a later page brings the next ones.
         */
        private List<DataBean> data;
        /**
         * Comparing this with the requested page number shows whether more pages remain to load.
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
         * One red bag. The amounts, counts and time all come as text and have to be parsed before
         * any arithmetic.
         */
        public static class DataBean {
            /**
             * Numeric id of the red bag.
             */
            private int id;
            /** Red-bag code. */
            private String code;
            /**
             * Reward amount, as text.
             */
            private String bounty;
            /**
             * Price of the order behind the red bag, as text.
             */
            private String order_price;
            /** Whole seconds since the epoch, as text. */
            private String updated_at;
            /** A number as text. */
            private String addCredit;
            /** A number as text. */
            private String need_help_person;
            /** A number as text. */
            private String helped_person;
            /** The row shows the first product, so the list is never empty. */
            private List<ProductsBean> products;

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

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getAddCredit() {
                return addCredit;
            }

            public void setAddCredit(String addCredit) {
                this.addCredit = addCredit;
            }

            public String getNeed_help_person() {
                return need_help_person;
            }

            public void setNeed_help_person(String need_help_person) {
                this.need_help_person = need_help_person;
            }

            public String getHelped_person() {
                return helped_person;
            }

            public void setHelped_person(String helped_person) {
                this.helped_person = helped_person;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One product of the order: its name, its real price as text and its image address.
             */
            public static class ProductsBean {
                private String pname;
                private String price_real;
                private String image;

                public ProductsBean() {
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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
