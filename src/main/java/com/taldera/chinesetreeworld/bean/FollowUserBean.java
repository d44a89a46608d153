/*
 * Holds an error code, a message and a DataBean with a single int status.
 */
package com.taldera.chinesetreeworld.bean;


public class FollowUserBean {

    private int error;
    private String message;
    /**
     * Null until setData runs, so read status only after checking data.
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
         * 0 not following, 1 following, 2 mutual.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        /**
         * Stores any int as given; nothing here holds it to the three values listed on the field.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
