/*
 * Wraps a count inside a data object next to an error code. Read it as getData().getCount(), and
 * check getData() for null first, since data is unset by default.
 */
package com.taldera.chinesetreeworld.bean;


public class CartNumberBean {
    private int error;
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
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
