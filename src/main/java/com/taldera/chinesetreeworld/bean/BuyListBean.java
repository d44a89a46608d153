/*
 * Models one page of purchase records: an error code and a page object with current_page and a
 * list of records. Each record gives a goods name, amount and count, a user name, a cash amount
 * and a creation time. goods_number is the only numeric field in a record, so totals need
 * goods_amount and cash_amount parsed from text first.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class BuyListBean {
    /**
     * 0 until set; this bean does not check its value.
     */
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

    /**
     * Static nested page object. Its data list is returned by reference, so edits made through
     * getData() change this page.
     */
    public static class DataBeanX {
        private int current_page;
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
            private String goods_name;
            private String goods_amount;
            /**
             * An int count of goods in the record, 0 until set.
             */
            private int goods_number;
            private String user_name;
            private String cash_amount;
            /**
             * Raw timestamp text, not parsed here.
             */
            private String create_at;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(int goods_number) {
                this.goods_number = goods_number;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getCash_amount() {
                return cash_amount;
            }

            public void setCash_amount(String cash_amount) {
                this.cash_amount = cash_amount;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }
        }
    }
}
