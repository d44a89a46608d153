/*
 * Holds an error code and a flat, unpaged list of DataBean items that carry only an int id, which
 * reads 0 when absent; the list itself stays null until set.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class PersonListBean {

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
