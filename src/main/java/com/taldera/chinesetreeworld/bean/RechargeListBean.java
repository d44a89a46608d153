/*
 * Holds the list of recharge cards on offer: an error code and a list of DataBean entries, each
 * with an id, its coin and price texts, and an image path. A missing data key leaves the list null
 * rather than empty.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class RechargeListBean {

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
     * One recharge card. coin and shop_price are shown as text.
     */
    public static class DataBean {

        /**
         * Numeric id of the card; 0 if the reply omits it, which looks the same as a real id of 0.
         */
        private int id;
        private String coin;
        private String shop_price;
        /**
         * Relative path, appended to Api.PICTRUENET.
         */
        private String original_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }
    }
}
