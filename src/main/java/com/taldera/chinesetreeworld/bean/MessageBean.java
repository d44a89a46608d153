/*
 * Holds a paged message list: an int error and a DataBeanX with current_page, last_page and a list
 * of DataBean rows. Rows expose content and created_at only through getters, and only year has a
 * setter.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MessageBean {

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

        /**
         * Both page numbers default to 0. A reply missing them gives current_page 0 and last_page
         * 0, which compare equal.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * year is a separate int, not derived from created_at. Setting it leaves created_at
             * unchanged.
             */
            private int year;
            /** the message text and when it was sent (yyyy-MM-dd HH:mm:ss), shown by MessageAdapter */
            private String content;
            private String created_at;

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }
}
