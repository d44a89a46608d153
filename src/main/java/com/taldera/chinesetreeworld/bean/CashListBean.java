/*
 * Models one page of cash records: an error code and a page object with current_page and a list of
 * records. Each record holds money, creation time and status. money is text and status is an int;
 * neither is checked or converted here.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CashListBean {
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
         * Null until set; getData() hands out this same list reference.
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

        public static class DataBean {
            private String money;
            private String create_at;
            /**
             * An int status whose values this code does not interpret. It is 0 until set, which a
             * reader cannot tell apart from an explicit 0.
             */
            private int status;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
