/*
 * Holds an error code and a DataBean with an invite code string and an int times count.
 */
package com.taldera.chinesetreeworld.bean;


public class GetInviteCodeBean {

    private int error;
    /**
     * Null until setData runs, and times inside it reads 0 until set.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String code;
        private int times;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
