/*
 * Read-only holder of an error code, a message and a DataBean of four ints: right, total, score
 * and bouns.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Result of a finished round, shown by GameFinishActivity.
 */
public class FinishGameBean {

    private int error;
    private String message;
    /**
     * Neither class here has setters, so these fields can only be set from inside the classes or
     * by reflection; otherwise they stay at 0 and null.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int right;
        private int total;
        private int score;
        private int bouns;

        public int getRight() {
            return right;
        }

        public int getTotal() {
            return total;
        }

        public int getScore() {
            return score;
        }

        public int getBouns() {
            return bouns;
        }
    }
}
