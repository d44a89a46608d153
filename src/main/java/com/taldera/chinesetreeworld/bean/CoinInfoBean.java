/*
 * Mutable holder for an error code and a list of DataBean records, each carrying an id, a type, a
 * title, a description and a goods id; values go in and out only through plain getters and
 * setters.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CoinInfoBean {
    private int error;
    /**
     * Null until setData runs, and getData returns this same list rather than a copy.
     */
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

    /** type 5 is the logged-out placeholder built on the client. */
    public static class DataBean {
        private int id;
        private int type;
        private String title;
        private String desc;
        /**
         * Reads 0 until set, so a goods id of 0 cannot be told apart from one that was never
         * filled in.
         */
        private int goodsId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }
}
