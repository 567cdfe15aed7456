/*
 * Data holder that fastjson fills from a paged red-bag answer. data.data lists the red bags of
 * this page, and data.last_page is the number of the final page. Every class has a public
 * no-argument constructor and getter and setter pairs whose names match the JSON keys. The parser
 * creates the objects and assigns values through them. Renaming a setter therefore changes which
 * key is read. Missing keys leave nulls for objects and strings, and 0 for ints.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * One page of the user's red bags (the same answer as CreditListBean and RedBagsMyListBean read),
 * for the red-bag tab and the mine screen's banner.
 */
public class NewRedBagsMyListBean {
    /**
     * Null when the answer carries no data object, so check it before reading the list.
     */
    private DataX data;

    public NewRedBagsMyListBean() {
    }

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {
        private List<Data> data;
        /**
         * Number of the final page, 0 when the key is absent. A caller has more to load while its
         * current page is below this.
         */
        private int last_page;

        public DataX() {
        }

        /**
         * Null when the key is missing, which differs from an empty page.
         */
        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One red bag. Its row adapter (NewRedBagMessageAdapter, and the mine screen's
         * HongBaoAdapter) is not written yet; these are the fields such a row shows.
         */
        public static class Data {
            /** Red-bag round id. */
            private int id;
            /** Red-bag code. */
            private String code;
            /** Order ids as text. */
            private String order_id;
            /** Amount, as text. */
            private String bounty;
            /** Order amount, as text. */
            private String order_price;
            /** "1" once received. */
            private String is_receive;
            /** Helpers needed, a number as text. */
            private String need_help_person;
            /** Helpers so far, a number as text. */
            private String helped_person;
            /** Time as shown. */
            private String created_at;
            /** Who helped. */
            private List<Help> help;

            public Data() {
            }

            /**
             * An int, so a missing id reads as 0 rather than null.
             */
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

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            /**
             * Amount as the server wrote it. It can be null or empty, so format it before showing.
             */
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

            /**
             * Compare the text with "1". Null means the key was absent.
             */
            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            /**
             * Text rather than a number. Parse it before comparing with helped_person, and expect
             * null or text that is not a number.
             */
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

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Null when the answer has no help key.
             */
            public List<Help> getHelp() {
                return help;
            }

            public void setHelp(List<Help> help) {
                this.help = help;
            }

            /** One helper. */
            public static class Help {
                private int user_id;
                private String nickname;
                /** Avatar. */
                private String user_img;

                public Help() {
                }

                /**
                 * An int, so a missing user id reads as 0.
                 */
                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                /**
                 * Avatar address. It can be null or empty when the helper has none.
                 */
                public String getUser_img() {
                    return user_img;
                }

                public void setUser_img(String user_img) {
                    this.user_img = user_img;
                }
            }
        }
    }
}
