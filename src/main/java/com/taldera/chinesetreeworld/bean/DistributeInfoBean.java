/*
 * Holds an error code, a message and a DataBean with two money figures, user_cash and
 * user_sum_money, both kept as strings.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Reply to distributeInfo and distributeSubmit.
 */
public class DistributeInfoBean {

    private int error;
    private String message;
    /**
     * Null until setData runs, so both figures need a null check on data first.
     */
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

        /**
         * Both are Strings, stored as given with no parsing, no rounding and no check that one is
         * not larger than the other.
         */
        private String user_cash;
        private String user_sum_money;

        public String getUser_cash() {
            return user_cash;
        }

        public void setUser_cash(String user_cash) {
            this.user_cash = user_cash;
        }

        public String getUser_sum_money() {
            return user_sum_money;
        }

        public void setUser_sum_money(String user_sum_money) {
            this.user_sum_money = user_sum_money;
        }
    }
}
