/*
 * Wraps a single int number inside data next to an error code. Read it as getData().getNumber(),
 * checking getData() for null first; number itself is 0 until set.
 */
package com.taldera.chinesetreeworld.bean;


public class CashNumberBean {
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
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
