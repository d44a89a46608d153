/*
 * Holds a paged list of article rows: error, then a DataBeanX with current_page and the DataBean
 * list. The row type has getters only, unlike the two wrappers above it, which also have setters.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MyArticlesListBean {

    private int error;
    private DataBeanX data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int current_page;
        /**
         * Null until set, so a caller has to handle an absent list separately from an empty page.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of my articles, read by MyArticleAdapter. state: 0 draft, 1 submitted, 2 approved.
         */
        public static class DataBean {
            private int id;
            private String title;
            private String subtitle;
            private String update_at;
            private int state;

            /**
             * With no setters, the shown code never assigns these fields. An unfilled id or state
             * reads 0 and a String reads null, and state 0 is the draft value named above.
             */
            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public int getState() {
                return state;
            }
        }
    }
}
