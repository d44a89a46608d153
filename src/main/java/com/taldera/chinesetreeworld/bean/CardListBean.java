/*
 * Models a reply with an error code and a flat list of entries, each with id, code_name, code and
 * is_default. Unlike the paged list beans, there is no page object here, so getData() gives the
 * entries directly.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class CardListBean {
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

    public static class DataBean {
        private int id;
        private String code_name;
        private String code;
        /**
         * An int flag, not a boolean, so read and compare it as a number; it is 0 until set.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode_name() {
            return code_name;
        }

        public void setCode_name(String code_name) {
            this.code_name = code_name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
