/*
 * Holds a login reply: int error, message and code at the top, and a DataBean with a token,
 * mobile, id and two int flags. Fields only pass through getters and setters, and nothing here
 * decides whether the login succeeded.
 */
package com.taldera.chinesetreeworld.bean;


public class LoginBean {

    /**
     * error and code are separate ints that both default to 0. A reply lacking code therefore
     * reads 0, never 200.
     */
    private int error;
    private String message;
    /** 200 means a successful login. */
    private int code;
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

        private String token;
        private String mobile;
        private int id;
        /**
         * is_register and is_choose_gender are int flags that read 0 when absent. is_choose_gender
         * shares its name with InviteNameBean's field, but the two beans are separate objects.
         */
        private int is_register;
        private int is_choose_gender;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_register() {
            return is_register;
        }

        public void setIs_register(int is_register) {
            this.is_register = is_register;
        }

        public int getIs_choose_gender() {
            return is_choose_gender;
        }

        public void setIs_choose_gender(int is_choose_gender) {
            this.is_choose_gender = is_choose_gender;
        }
    }
}
