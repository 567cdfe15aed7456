/*
 * Holds the transitional-credit log. The outer bean carries the success flag and a page object,
 * and the page object holds the rows. Each row gives the time, the products of the order, the
 * red-bag activity behind it and the transitional credit. Gson fills the private fields by name,
 * so each field name has to match its JSON key.
 */
package com.example.maidumall.mine.model;

import java.util.List;

/** One page of the transitional-credit log (parsed with Gson). */
public class GuoDuLogBean {
    /**
     * Success flag of the answer; data is only meaningful when it is true.
     */
    private boolean status;
    private DataBeanX data;

    public GuoDuLogBean() {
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
         * There is no last_page here, unlike the other log beans, so nothing in this bean says
         * whether more pages exist.
         */
        private List<DataBean> data;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /** Time as shown. */
            private String addtime;
            /** The row shows the first product, so the list is never empty. */
            private List<ProductsBean> products;
            /**
             * The red-bag activity the entry came from.
             */
            private ActiveBean active;
            /**
             * Transitional credit of this entry, as text.
             */
            private String guoduCredit;

            public DataBean() {
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public ActiveBean getActive() {
                return active;
            }

            public void setActive(ActiveBean active) {
                this.active = active;
            }

            public String getGuoduCredit() {
                return guoduCredit;
            }

            public void setGuoduCredit(String guoduCredit) {
                this.guoduCredit = guoduCredit;
            }

            /**
             * One product of the order: its name and its image address.
             */
            public static class ProductsBean {
                private String pname;
                private String image;

                public ProductsBean() {
                }

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            /**
             * Red-bag details of the entry; both values come as text.
             */
            public static class ActiveBean {
                private String redbags;
                /**
                 * Red-bag amount, as text.
                 */
                private String red_money;

                public ActiveBean() {
                }

                public String getRedbags() {
                    return redbags;
                }

                public void setRedbags(String redbags) {
                    this.redbags = redbags;
                }

                public String getRed_money() {
                    return red_money;
                }

                public void setRed_money(String red_money) {
                    this.red_money = red_money;
                }
            }
        }
    }
}
