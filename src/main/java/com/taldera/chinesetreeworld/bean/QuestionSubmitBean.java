/*
 * Holds the reply to one answer submission: an error code plus a DataBean saying whether the
 * chosen option was right and which option was. Fields the reply leaves out keep their Java
 * defaults, so a missing data block reads as null and a missing error reads as 0.
 */
package com.taldera.chinesetreeworld.bean;


public class QuestionSubmitBean {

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

        /** True when the chosen option was right. */
        private boolean status;
        /** Id of the right option. */
        private int que_id;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getQue_id() {
            return que_id;
        }

        public void setQue_id(int que_id) {
            this.que_id = que_id;
        }
    }
}
