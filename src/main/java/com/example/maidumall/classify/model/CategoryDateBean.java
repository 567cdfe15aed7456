/*
 * Holds the parsed category answer as nested plain beans. data carries the recommended-tab name
 * and the list of categories. Each CategoryBean also carries a click flag that CategoryAdapter
 * writes to mark the selected row, so this bean list doubles as the selection state of the
 * category column.
 */
package com.example.maidumall.classify.model;

import java.util.List;

/**
 * Top-level goods categories, plus the optional name of the recommended tab.
 */
public class CategoryDateBean {
    private DataBean data;

    public CategoryDateBean() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String tuijian;
        /**
         * Null if the answer omits it; CategoryAdapter's getItemCount treats a null list as empty.
         */
        private List<CategoryBean> category;

        public DataBean() {
        }

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * One category tab; click is the local "selected" flag of the category list.
         */
        public static class CategoryBean {
            private int id;
            private String name;
            private String image;
            /**
             * Kept as a String and passed on without parsing here.
             */
            private String product_list_show_type;
            /**
             * Starts false unless set. After a tap in CategoryAdapter exactly one bean in the list
             * has it set, and setColor clears it on all of them.
             */
            private boolean click;

            public CategoryBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getProduct_list_show_type() {
                return product_list_show_type;
            }

            public void setProduct_list_show_type(String product_list_show_type) {
                this.product_list_show_type = product_list_show_type;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
