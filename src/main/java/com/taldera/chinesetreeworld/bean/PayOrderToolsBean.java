/*
 * Holds a payment reply: error, message and a DataBean with the store name, coin figures,
 * discount, payment time and order serial. The DataBean is the part passed on, which is why it is
 * Serializable while the outer reply is not.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;


public class PayOrderToolsBean {

    private int error;
    private String message;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Passed to PayResultActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Fixed at 1, so a serialized DataBean still reads back after compatible changes; changing
         * a field's type or removing one can stop older written objects from reading. As a static
         * nested class it holds no reference to PayOrderToolsBean, so serializing it does not pull
         * the outer reply in.
         */
        private static final long serialVersionUID = 1L;

        private String store_name;
        /**
         * coins, discount and coins_paid are text, so any arithmetic on them needs a parse first.
         */
        private String coins;
        private String discount;
        private String coins_paid;
        private String add_time;
        private String order_sn;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCoins_paid() {
            return coins_paid;
        }

        public void setCoins_paid(String coins_paid) {
            this.coins_paid = coins_paid;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
