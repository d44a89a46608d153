/*
 * Holds a WeChat registration reply: an error code, a message, and a DataBean with the new
 * session's id, token, mobile and a person flag. Each value is stored and returned unchanged.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Unlike the login reply, this one carries a message string, which stays null when never set.
 */
public class WechatRegisterBean {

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

        private int id;
        private String token;
        private String mobile;
        /**
         * Stays 0 when never set; this class gives its values no meaning.
         */
        private int is_have_person;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_have_person() {
            return is_have_person;
        }

        public void setIs_have_person(int is_have_person) {
            this.is_have_person = is_have_person;
        }
    }
}
