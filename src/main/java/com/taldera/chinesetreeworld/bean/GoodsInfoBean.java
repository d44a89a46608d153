/*
 * Holds an error code and one DataBean describing a goods item: names, a serial, goods_number, a
 * cash price and a coin price kept as strings, a pay type, an attribute status, a description, a
 * main image, an image list, a list of DefaultAttrDataBean entries and you_buy_number. The outer
 * reply is not Serializable but DataBean is, so the item can be serialized without it.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


public class GoodsInfoBean {

    private int error;
    /**
     * Null until setData runs, so check it before reading any item field.
     */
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

    /**
     * Passed between screens as the "goods"/"data" extra.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String goods_name;
        private String goods_subname;
        private String goods_sn;
        /**
         * Nothing here compares you_buy_number with goods_number, so any pair of values is stored
         * as given.
         */
        private int goods_number;
        /**
         * Both prices are Strings, so they are kept as the exact text given, and any sum or
         * comparison first needs them parsed to numbers.
         */
        private String shop_price;
        private String coin;
        /**
         * 0 cash, 1 coin, 2 either, 3 both.
         */
        private int pay_type;
        /**
         * A plain int with no range check that reads 0 until set.
         */
        private int attr_status;
        private String goods_desc;
        private String original_img;
        /**
         * Both lists stay null until set, and for Java serialization the List objects must
         * themselves be Serializable; their String and DefaultAttrDataBean elements already are.
         */
        private List<String> images;
        private List<DefaultAttrDataBean> default_attr_data;
        /**
         * Set by the app, not sent by the server.
         */
        private int you_buy_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_subname() {
            return goods_subname;
        }

        public void setGoods_subname(String goods_subname) {
            this.goods_subname = goods_subname;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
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

        public int getPay_type() {
            return pay_type;
        }

        /**
         * Stores any int as given; nothing here limits it to the four values listed on the field.
         */
        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getAttr_status() {
            return attr_status;
        }

        public void setAttr_status(int attr_status) {
            this.attr_status = attr_status;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<DefaultAttrDataBean> getDefault_attr_data() {
            return default_attr_data;
        }

        public void setDefault_attr_data(List<DefaultAttrDataBean> default_attr_data) {
            this.default_attr_data = default_attr_data;
        }

        public int getYou_buy_number() {
            return you_buy_number;
        }

        public void setYou_buy_number(int you_buy_number) {
            this.you_buy_number = you_buy_number;
        }
    }
}
