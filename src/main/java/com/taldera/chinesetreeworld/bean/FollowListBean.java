/*
 * Holds a page number and a list of DataBean rows, each with a friend id, a name and a portrait
 * string, all read and written through getter and setter pairs.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * One page of followed users.
 */
public class FollowListBean {

    private int current_page;
    /**
     * Null until setData runs, and the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 until set, so 0 cannot be told apart from an id that was never set.
         */
        private int friend_id;
        private String name;
        private String portrait;

        public int getFriend_id() {
            return friend_id;
        }

        public void setFriend_id(int friend_id) {
            this.friend_id = friend_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
