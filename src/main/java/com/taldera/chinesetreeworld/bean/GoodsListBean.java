/*
 * Holds a category-grouped goods reply: an int error and a list of DataBeanX, each with a
 * category_name and its own list of DataBean rows. DataBean declares no fields, so a row keeps no
 * values. Setters keep the list references they are given.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * Store goods grouped by category.
 */
public class GoodsListBean {

    private int error;
    private List<DataBeanX> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One category. Its data list stays null when the reply omits it.
     */
    public static class DataBeanX {

        private String category_name;
        private List<DataBean> data;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * No caller reads a member of a goods row of this list.
         */
        public static class DataBean {
        }
    }
}
