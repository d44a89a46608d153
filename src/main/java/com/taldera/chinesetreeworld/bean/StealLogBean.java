/*
 * Holds a steal log as an error code and one flat list of DataBean rows, where date rows and entry
 * rows share the same class and fields.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class StealLogBean {

    private int error;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A user_id of 0 marks a date row; other rows are steal entries.
     */
    public static class DataBean {

        /**
         * Since 0 is also the int default, a row whose reply leaves out user_id is read as a date
         * row.
         */
        private int user_id;
        private String user_name;
        private String desc;
        private String date;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
