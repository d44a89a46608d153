/*
 * Holds the reply for a single order: an error code and one DataBean with the order's statuses,
 * timestamps, delivery contact, amounts, payment fields, an OrderInfoBean of text and a list of
 * GoodsBean lines. Status and payment codes are ints, while amounts, times and contact details are
 * Strings, so a screen can show the Strings directly and branch on the ints. Nothing in the class
 * derives one field from another; for example, order_amount is not computed from the goods list.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class OrderDetailBean {

    /**
     * Unset ints default to 0, so a missing error reads the same as an error of 0.
     */
    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set; check getOrder_info() before calling its getters.
         */
        private OrderInfoBean order_info;
        /**
         * Each GoodsBean is a line item. This list is a different type from the goods list in
         * OrderListBean, whose items lack price, coin and pay_type.
         */
        private List<GoodsBean> goods;
        /**
         * order_status, pay_status and shipping_status are three separate codes with no link kept
         * between them here, and each reads 0 when absent.
         */
        private int order_status;
        private int pay_status;
        private int shipping_status;
        private String order_sn;
        private String create_at;
        private String pay_time;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * Both amounts are text, so adding order_amount and coin_amount means parsing each first,
         * e.g. "30.00" and "5" into numbers before summing.
         */
        private String order_amount;
        private String coin_amount;
        /**
         * pay_id and pay_type are independent ints. pay_type also appears on each GoodsBean, and
         * this class does not keep the two levels in step.
         */
        private int pay_id;
        private int pay_type;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(int shipping_status) {
            this.shipping_status = shipping_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * Pairs the order's status wording with a message; both are Strings and both stay null
         * when never set.
         */
        public static class OrderInfoBean {

            /** Display text, unlike the int DataBean.order_status. */
            private String order_status;
            private String message;

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * One ordered item with its name, price, coin figure, attr text, quantity and image.
         * goods_number and pay_type are ints, while price and coin stay Strings.
         */
        public static class GoodsBean {

            private String goods_name;
            private int pay_type;
            private String goods_price;
            private String coin;
            private String attr;
            private int goods_number;
            private String original_img;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(int goods_number) {
                this.goods_number = goods_number;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }
        }
    }
}
