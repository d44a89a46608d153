/*
 * Holds the reply to a sign-in request: an error code and a DataBean with the result. The DataBean
 * mixes types, with sign_type and status as ints, finished as a boolean, and msg, bouns and power
 * as strings shown as they arrive.
 */
package com.taldera.chinesetreeworld.bean;


public class SignBean {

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
         * sign_type and status both default to 0 when absent, so 0 cannot be told apart from a
         * missing key.
         */
        private int sign_type;
        private int status;
        /**
         * False both when the reply says false and when it leaves the key out.
         */
        private boolean finished;
        private String msg;
        /**
         * Text; compared with "0" and shown as it is.
         */
        private String bouns;
        private String power;

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getBouns() {
            return bouns;
        }

        public void setBouns(String bouns) {
            this.bouns = bouns;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }
    }
}
