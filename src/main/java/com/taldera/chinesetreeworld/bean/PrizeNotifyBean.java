/*
 * Holds a list of notice rows, each DataBean with a single notify String. There is no error field,
 * and the list stays null until set.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class PrizeNotifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String notify;

        public String getNotify() {
            return notify;
        }

        public void setNotify(String notify) {
            this.notify = notify;
        }
    }
}
