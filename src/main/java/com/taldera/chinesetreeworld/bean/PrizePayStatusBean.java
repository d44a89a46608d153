/*
 * Holds an error code and a DataBean with an int pay_status, an int is_free_ed and a
 * free_times_desc text. The two ints read 0 when absent, so a missing value and a real 0 look
 * alike to a caller.
 */
package com.taldera.chinesetreeworld.bean;


public class PrizePayStatusBean {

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

        private int pay_status;
        private int is_free_ed;
        /**
         * Display text kept apart from the ints; nothing here derives it from is_free_ed.
         */
        private String free_times_desc;

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getIs_free_ed() {
            return is_free_ed;
        }

        public void setIs_free_ed(int is_free_ed) {
            this.is_free_ed = is_free_ed;
        }

        public String getFree_times_desc() {
            return free_times_desc;
        }

        public void setFree_times_desc(String free_times_desc) {
            this.free_times_desc = free_times_desc;
        }
    }
}
