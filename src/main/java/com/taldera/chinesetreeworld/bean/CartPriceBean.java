/*
 * Keeps pay_type, price, coin and a goods list of id and quantity pairs in one flat object. Fields
 * that are never filled stay at Java defaults. A bean built only with pay_type and goods therefore
 * has null price and coin, and one without goods has a null list.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/** Request body of cartPrice (pay_type, goods) and its reply (pay_type, price, coin). */
public class CartPriceBean {
    private int pay_type;
    private String price;
    private String coin;
    private List<GoodsBean> goods;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Each entry pairs an int goods_id with an int goods_number count; both are 0 until set.
     */
    public static class GoodsBean {
        private int goods_id;
        private int goods_number;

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
