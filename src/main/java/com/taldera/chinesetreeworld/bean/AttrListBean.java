/*
 * Models a reply with an error code, a message and a data object made of three parts. goods_detail
 * holds pay type, price, coin, image and goods_sn. default_attr_data is a list. attr_data is a
 * list of attributes, each with its own list of rules. Every rule carries a public isSelect flag
 * next to its reply fields, so selection state lives in the same objects the reply filled. A rule
 * is named by rule_id under an attribute's attr_id, which are the same two ids the package-level
 * AttrDataBean holds.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/** Attribute list of one goods item; also the reply type of addShopCar. */
public class AttrListBean {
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

    public static class DataBean {
        private GoodsDetailBean goods_detail;
        private List<DefaultAttrDataBean> default_attr_data;
        /**
         * Inside DataBean, the simple name AttrDataBean means the nested class declared below, not
         * the package-level AttrDataBean. The nested one shadows it, so code here that needs the
         * package-level type must use its fully qualified name.
         */
        private List<AttrDataBean> attr_data;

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

        public List<AttrDataBean> getAttr_data() {
            return attr_data;
        }

        public void setAttr_data(List<AttrDataBean> attr_data) {
            this.attr_data = attr_data;
        }

        public static class GoodsDetailBean {
            /**
             * pay_type is an int here, while the goods cell in CateGoodListBean keeps a field of
             * the same name as a String.
             */
            private int pay_type;
            /**
             * shop_price and coin are kept as text, so parse them before doing any arithmetic.
             */
            private String shop_price;
            private String coin;
            private String original_img;
            private String goods_sn;

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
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

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }
        }

        /**
         * Static nested, so instances exist apart from any DataBean. rule_data is null until set
         * and is returned by reference.
         */
        public static class AttrDataBean {
            private int attr_id;
            private String attr_name;
            private List<RuleDataBean> rule_data;

            public int getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public List<RuleDataBean> getRule_data() {
                return rule_data;
            }

            public void setRule_data(List<RuleDataBean> rule_data) {
                this.rule_data = rule_data;
            }

            /**
             * Declares getters and setters only for rule_id and rule_name. isSelect starts false
             * on every new instance.
             */
            public static class RuleDataBean {
                private int rule_id;
                private String rule_name;
                /** Selection state, read and written directly by ProductAdapter. */
                public boolean isSelect;

                public int getRule_id() {
                    return rule_id;
                }

                public void setRule_id(int rule_id) {
                    this.rule_id = rule_id;
                }

                public String getRule_name() {
                    return rule_name;
                }

                public void setRule_name(String rule_name) {
                    this.rule_name = rule_name;
                }
            }
        }
    }
}
