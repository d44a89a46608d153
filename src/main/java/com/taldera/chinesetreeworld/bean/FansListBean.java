/*
 * Holds a page number and a list of DataBean rows; each row pairs a friend id, a name and a
 * portrait string with an int status, and every value moves through a getter and setter pair.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * One page of fans: current_page plus the rows of that page.
 */
public class FansListBean {

    private int current_page;
    /**
     * Null until setData runs; getData returns this same list, so edits made through it change
     * this holder.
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
         * Reads 0 until set, and nothing here ties it to an existing user.
         */
        private int friend_id;
        private String name;
        private String portrait;
        /**
         * 0 not followed back, anything else mutual; FansAdapter flips it locally.
         */
        private int status;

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

        public int getStatus() {
            return status;
        }

        /**
         * Stores any int as given; nothing here holds it to the values described on the field.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
