package com.taldera.chinesetreeworld.bean;


/**
 * The pay reply read again when it holds no appid.
 */
public class WXPayErrorBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
