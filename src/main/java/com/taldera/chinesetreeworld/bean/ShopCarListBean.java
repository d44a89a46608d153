/*
 * Models the shopping cart as groups: the reply carries an error code and a list of DataBean
 * groups, each with a pay type, its display name and the CartDataBean items under it. Both nested
 * types implement Serializable so a group with all its items can be passed on as one object, while
 * the outer ShopCarListBean does not implement it. Item counts and stock come as text and are
 * parsed before use, and select starts false for every item unless the reply carries a select key.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


public class ShopCarListBean {

    private int error;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cart group per pay type. Passed whole through a Bundle and an Intent.
     */
    public static class DataBean implements Serializable {

        private int pay_type;
        private String pay_name;
        /**
         * Items in this group; null if the key is absent. Serializing a group also serializes each
         * item in the list, which is why CartDataBean must be Serializable too.
         */
        private List<CartDataBean> cart_data;

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public List<CartDataBean> getCart_data() {
            return cart_data;
        }

        public void setCart_data(List<CartDataBean> cart_data) {
            this.cart_data = cart_data;
        }

        public static class CartDataBean implements Serializable {

            /**
             * cart_id and goods_id are separate ints; 0 in either one also means the key was
             * absent.
             */
            private int cart_id;
            private int goods_id;
            /**
             * Pay type repeated at item level; nothing here keeps it equal to the enclosing
             * group's pay_type.
             */
            private int pay_type;
            private String goods_name;
            private String original_img;
            private String attr_data;
            /**
             * Price and coin stay as strings; parse them before adding up a total for selected
             * items.
             */
            private String shop_price;
            private String coin;
            /**
             * A decimal integer in text; callers parse it with Integer.parseInt.
             */
            private String cart_goods_number;
            /**
             * Stock, also parsed with Integer.parseInt.
             */
            private String goods_number;
            /**
             * Client-side selection state, not sent by the server.
             */
            private boolean select;

            public int getCart_id() {
                return cart_id;
            }

            public void setCart_id(int cart_id) {
                this.cart_id = cart_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getAttr_data() {
                return attr_data;
            }

            public void setAttr_data(String attr_data) {
                this.attr_data = attr_data;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getCart_goods_number() {
                return cart_goods_number;
            }

            public void setCart_goods_number(String cart_goods_number) {
                this.cart_goods_number = cart_goods_number;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            /**
             * select is not transient, so it is serialized with the item; a group read back from a
             * Bundle or Intent keeps each item's selection.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
