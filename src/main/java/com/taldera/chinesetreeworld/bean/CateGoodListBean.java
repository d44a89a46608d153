/*
 * Models a category page reply, where data holds a goods page and a banner. The goods page has
 * current_page and a list of cells, each with id, name, sub name, shop price, coin, image and
 * pay_type. The banner has ad_code and android_link. Reach a cell as
 * getData().getGoods().getData().get(i) and the banner as getData().getBanner(). Each step is null
 * when unset, so check the steps in order.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CateGoodListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * The goods page and the banner are separate fields, so one may be set while the other
         * stays null.
         */
        private GoodsBean goods;
        private BannerBean banner;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public static class GoodsBean {
            private int current_page;
            /**
             * Null until set. getData() returns the stored list itself, so edits made through it
             * show up in this bean.
             */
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

            /** One goods cell of the category grid (PagerListAdapter). */
            public static class DataBean {
                private int id;
                private String goods_name;
                private String goods_son_name;
                /**
                 * shop_price and coin are strings as received, so parse them before any
                 * arithmetic.
                 */
                private String shop_price;
                private String coin;
                private String original_img;
                /**
                 * pay_type is a String here, while AttrListBean's GoodsDetailBean keeps pay_type
                 * as an int. Compare it with equals or parse it, because == on two strings
                 * compares references, not contents.
                 */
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
        }

        /** The category page's banner picture (PagerListAdapter). */
        public static class BannerBean {
            /**
             * ad_code and android_link are plain strings. Nothing here checks that android_link is
             * present or non-empty.
             */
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
    }
}
