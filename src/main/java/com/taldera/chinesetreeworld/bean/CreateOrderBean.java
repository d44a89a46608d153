/*
 * Holds an error code, a message and a DataBean describing one order: its serial text, its cash
 * and coin amounts as strings, and an int pay type.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Reply of api/order/create and api/cart/order/create: the new order, which PayOrderActivity
 * then pays.
 */
public class CreateOrderBean {

    private int error;
    private String message;
    /**
     * Null until setData runs, so check it before reading any order field.
     */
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

    public static class DataBean {
        private String order_sn;
        /**
         * Both amounts are Strings, so the holder keeps the exact text it is given and does no
         * summing or rounding.
         */
        private String order_amount;
        private String coin_amount;
        /**
         * A plain int with no range check that reads 0 until set.
         */
        private int pay_type;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCoin_amount() {
            return coin_amount;
        }

        public void setCoin_amount(String coin_amount) {
            this.coin_amount = coin_amount;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }
    }
}
