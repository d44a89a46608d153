package com.taldera.chinesetreeworld.bean;


/**
 * Reply of api/wechat/binding: the session of the existing account the WeChat account was linked
 * to, or error and message when the link is refused.
 */
public class WechatBindingBean {

    private int error;
    private String message;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String token;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
