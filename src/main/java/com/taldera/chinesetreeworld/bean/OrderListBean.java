/*
 * Holds one page of orders: error, then a DataBeanX with current_page and a list of DataBean
 * orders. Each order carries its id, serial, shipping code and status text, payment type, amounts,
 * creation time and a nested list of GoodsBean items. A screen reaches an order's items through
 * getData().getData().get(i).getGoods(), and any reference on that path can be null. Its GoodsBean
 * is a separate, smaller type than OrderDetailBean's, so the two cannot stand in for each other.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;

public class OrderListBean {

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
         * Page number as sent. This holder keeps no total, so it cannot tell on its own whether
         * another page exists.
         */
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

        /**
         * One order row of MyOrderAdapter.
         */
        public static class DataBean {
            /**
             * An int id beside a String order_sn; an absent id reads 0, which cannot be told apart
             * from a real 0.
             */
            private int id;
            private String order_sn;
            /**
             * shipping_status is a numeric code while status_text is ready-made wording. The class
             * keeps no mapping between them, so showing status_text needs no lookup.
             */
            private int shipping_status;
            private String status_text;
            private int pay_type;
            /**
             * Both amounts are Strings: a screen can print them as they are, but any sum needs a
             * parse first.
             */
            private String order_amount;
            private String coin_amount;
            private String create_at;
            /**
             * Null if never set; a row with an empty goods list has no items to show.
             */
            private List<GoodsBean> goods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getShipping_status() {
                return shipping_status;
            }

            public void setShipping_status(int shipping_status) {
                this.shipping_status = shipping_status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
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

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Item summary for a list row: name, attr text, quantity and image, without the price,
             * coin and pay_type fields of OrderDetailBean's GoodsBean.
             */
            public static class GoodsBean {
                private String goods_name;
                private String attr;
                private int goods_number;
                private String original_img;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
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
}
