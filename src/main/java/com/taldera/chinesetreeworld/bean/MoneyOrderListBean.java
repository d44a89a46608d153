/*
 * Holds one page of an order list reply: an int error code beside a DataBeanX that carries the
 * page number, a total and the list of DataBean rows. Callers reach the rows through
 * getData().getData(), so each level must be checked for null first: an unset reference stays
 * null, while an unset int reads as 0. Money figures are kept as Strings and counts as ints.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MoneyOrderListBean {

    /**
     * Reads 0 when never set, so a zero here cannot tell an explicit 0 from an absent value.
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

    public static class DataBeanX {

        private int current_page;
        /**
         * Among the paged holders shown, only this one carries total; it sits beside current_page
         * and is not derived from the size of data.
         */
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One gold-bean order; MyGoldBeanAdapter shows it and opens it by order_id.
         */
        public static class DataBean {
            private String order_id;
            private String order_sn;
            private String goods_name;
            /**
             * No code here relates left to number, so any bound between them has to come from
             * whatever fills them.
             */
            private int number;
            private int left;
            /**
             * Kept as text, so summing or comparing amounts needs a parse first, for example
             * turning "12.50" into a decimal type.
             */
            private String sum_money;
            private String sum_profit;
            private String create_at;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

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

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public String getSum_money() {
                return sum_money;
            }

            public void setSum_money(String sum_money) {
                this.sum_money = sum_money;
            }

            public String getSum_profit() {
                return sum_profit;
            }

            public void setSum_profit(String sum_profit) {
                this.sum_profit = sum_profit;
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
