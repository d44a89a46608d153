/*
 * Mutable order request holding a pay id, a pay type and an address id, plus two lists: one of
 * GoodsBean lines, each pairing a goods id with a count, and one of cart ids.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


/**
 * Order request built by the app and sent as JSON or passed as the "goods" extra.
 */
public class Goods implements Serializable {

    private int pay_id;
    private int pay_type;
    private int address_id;
    /**
     * For Java serialization to succeed, the List objects set here must themselves be
     * Serializable, as ArrayList is; GoodsBean and Integer already are.
     */
    private List<GoodsBean> goods;
    /**
     * Integer elements mean the list can hold null entries, and unboxing one to an int throws a
     * NullPointerException.
     */
    private List<Integer> cart_id;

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

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<Integer> getCart_id() {
        return cart_id;
    }

    public void setCart_id(List<Integer> cart_id) {
        this.cart_id = cart_id;
    }

    public static class GoodsBean implements Serializable {

        private int goods_id;
        private int goods_number;

        /**
         * This is the only constructor, so Java supplies no no-argument one and every GoodsBean
         * must be built with an id and a count; neither value is range-checked.
         */
        public GoodsBean(int goods_id, int goods_number) {
            this.goods_id = goods_id;
            this.goods_number = goods_number;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }
    }
}
