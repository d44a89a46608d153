/*
 * Holds an int error and a DataBean with a single int prize_status. An unset prize_status defaults
 * to 0, so a missing value reads the same as an explicit 0.
 */
package com.taldera.chinesetreeworld.bean;


public class HasPrizedBean {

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

        /**
         * 0 means a prize is waiting.
         */
        private int prize_status;

        public int getPrize_status() {
            return prize_status;
        }

        public void setPrize_status(int prize_status) {
            this.prize_status = prize_status;
        }
    }
}
