/*
 * Holds the store index reply as nested getter/setter beans: an int error and a DataBeanX carrying
 * five lists, each of its own nested type. The lists are goods grouped by category, recommended
 * goods, ads, title entries and index_active entries. Nothing here computes. Setters keep the list
 * references they are given and getters return them, so edits through a getter change the bean. A
 * list absent from the reply stays null rather than empty, so each needs its own null check before
 * a size call or loop.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class IndexListBean {

    /**
     * Defaults to 0 when absent. Nothing in this class relates it to whether data is set.
     */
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
         * Inside DataBeanX the simple name GoodsListBean means the nested class, not the top-level
         * GoodsListBean of this package. The two are separate types that cannot be assigned to
         * each other.
         */
        private List<GoodsListBean> goods_list;
        private List<RecommendGoodsBean> recommend_goods;
        private List<AdListBean> ad_list;
        private List<GoodsTitleListBean> goods_title_list;
        /** StoreAdapter appends this list to a URL string as is; StoreNewAdapter reads the entries. */
        private List<IndexActiveBean> index_active;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<RecommendGoodsBean> getRecommend_goods() {
            return recommend_goods;
        }

        public void setRecommend_goods(List<RecommendGoodsBean> recommend_goods) {
            this.recommend_goods = recommend_goods;
        }

        public List<AdListBean> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<AdListBean> ad_list) {
            this.ad_list = ad_list;
        }

        public List<GoodsTitleListBean> getGoods_title_list() {
            return goods_title_list;
        }

        public void setGoods_title_list(List<GoodsTitleListBean> goods_title_list) {
            this.goods_title_list = goods_title_list;
        }

        public List<IndexActiveBean> getIndex_active() {
            return index_active;
        }

        public void setIndex_active(List<IndexActiveBean> index_active) {
            this.index_active = index_active;
        }

        /**
         * One category with its goods rows. Unlike the top-level GoodsListBean, whose rows are
         * empty, these DataBean rows carry an id, names, prices and an image.
         */
        public static class GoodsListBean {

            private String category_name;
            private List<DataBean> data;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * shop_price and coin are strings, so sorting or summing needs parsing first. Compared
             * as text, "9.00" sorts after "10.00" because '9' comes after '1'.
             */
            public static class DataBean {

                /**
                 * An int, so a row missing its id reads 0.
                 */
                private int id;
                private String goods_name;
                private String goods_son_name;
                private String shop_price;
                private String coin;
                private String original_img;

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

                public String getGoods_son_name() {
                    return goods_son_name;
                }

                public void setGoods_son_name(String goods_son_name) {
                    this.goods_son_name = goods_son_name;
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
            }
        }

        /**
         * A recommended item holds the same fields as a category row, plus pay_type. Because
         * pay_type is compared as text, a value like "03" or " 3" does not equal "3".
         */
        public static class RecommendGoodsBean {

            private int id;
            private String goods_name;
            private String goods_son_name;
            private String shop_price;
            private String coin;
            private String original_img;
            /** Compared as text against "3", "6" and "7". */
            private String pay_type;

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

            public String getGoods_son_name() {
                return goods_son_name;
            }

            public void setGoods_son_name(String goods_son_name) {
                this.goods_son_name = goods_son_name;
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

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }
        }

        /**
         * An ad entry of two strings, ad_code and android_link, passed through as received.
         */
        public static class AdListBean {

            private String ad_code;
            private String android_link;

            public String getAd_code() {
                return ad_code;
            }

            public void setAd_code(String ad_code) {
                this.ad_code = ad_code;
            }

            public String getAndroid_link() {
                return android_link;
            }

            public void setAndroid_link(String android_link) {
                this.android_link = android_link;
            }
        }

        /**
         * A title entry whose int id reads 0 when absent.
         */
        public static class GoodsTitleListBean {

            private int id;
            /** The category name, shown as the tab title. */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Each entry is two strings. Since text goes through Integer.valueOf, a null, empty or
         * non-integer text such as "1.5" or " 7" throws NumberFormatException there.
         */
        public static class IndexActiveBean {

            /**
             * Stays a raw string that nothing here parses or checks.
             */
            private String value;
            /** Parsed with Integer.valueOf by the caller. */
            private String text;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
