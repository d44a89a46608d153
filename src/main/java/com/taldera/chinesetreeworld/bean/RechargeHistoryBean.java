/*
 * Models one page of recharge history in three levels: the outer reply with its error code, a
 * DataBeanX page with its page number and order list, and one DataBean per order. The nested
 * DataBean has the same simple name as other beans' DataBean types but is its own class, reached
 * as RechargeHistoryBean.DataBeanX.DataBean. Every order field stays a string, so any sum,
 * comparison or date handling must parse the text first.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * One page of recharge history. Only error and data are read.
 */
public class RechargeHistoryBean {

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
         * Page number as the reply gives it; 0 when the key is absent, since int fields default to
         * 0.
         */
        private int current_page;
        /**
         * Orders on this page; null when the key is absent, so check it before iterating.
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
         * One recharge order, as RecordAdapter shows it.
         */
        public static class DataBean {
            private String order_sn;
            private String goods_name;
            /**
             * money, coin and status are text, so a caller that sums or compares them must parse
             * them first.
             */
            private String money;
            private String coin;
            private String status;
            private String create_at;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
