/*
 * Holds the goods reply for one attribute choice as a plain tree of getters and setters. The root
 * carries only a DataBean, which pairs one GoodsDetailBean with a list of DefaultAttrDataBean
 * entries. Nothing here checks, copies or computes. Each setter stores the reference it is given
 * and each getter returns that same reference, so a caller that edits a returned list edits the
 * bean's own list. Unset fields keep Java defaults: 0 for ints, null for strings, lists and nested
 * beans.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * Unlike most sibling reply beans, this root has no error field, so a caller can only see whether
 * data is null.
 */
public class GoodsInfoByAttrBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private GoodsDetailBean goods_detail;
        /**
         * Stored as the exact list passed in. It is null when absent, not empty, so a loop over it
         * needs a null check.
         */
        private List<DefaultAttrDataBean> default_attr_data;

        public GoodsDetailBean getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(GoodsDetailBean goods_detail) {
            this.goods_detail = goods_detail;
        }

        public List<DefaultAttrDataBean> getDefault_attr_data() {
            return default_attr_data;
        }

        public void setDefault_attr_data(List<DefaultAttrDataBean> default_attr_data) {
            this.default_attr_data = default_attr_data;
        }

        /**
         * Prices arrive as strings, so any arithmetic must parse them first. For example,
         * Double.parseDouble("12.50") gives 12.5, while a null price throws NullPointerException.
         */
        public static class GoodsDetailBean {

            private int goods_id;
            private String goods_sn;
            /**
             * An int, so an absent value reads as 0, the same as a real count of zero.
             */
            private int goods_number;
            private String shop_price;
            private String coin;
            private String original_img;
            /**
             * Held as an int here, while IndexListBean's recommended goods hold pay_type as a
             * String. Moving a value between the two needs a conversion, as String.valueOf(3)
             * gives "3".
             */
            private int pay_type;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }
        }
    }
}
