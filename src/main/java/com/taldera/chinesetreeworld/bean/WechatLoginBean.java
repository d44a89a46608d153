/*
 * Holds a WeChat login reply: an outer error and code, plus a DataBean of session values (id,
 * token, mobile, a gender-choice flag and the openid). The classes only store and return values,
 * so deciding what a code or flag means is left to the caller.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * code 200 means the WeChat account is already linked.
 */
public class WechatLoginBean {

    private int error;
    /**
     * Both error and code read 0 when never set, so a missing code looks the same as a zero code
     * here.
     */
    private int code;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
         * Kept as a raw int flag; this class maps none of its values to a meaning.
         */
        private int is_choose_gender;
        private String openid;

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

        public int getIs_choose_gender() {
            return is_choose_gender;
        }

        public void setIs_choose_gender(int is_choose_gender) {
            this.is_choose_gender = is_choose_gender;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
