/*
 * Wraps one article reply: an integer error code plus a DataBean with the article's id, title,
 * body, picture, update time and state. Both the wrapper and DataBean implement Serializable. The
 * wrapper holds a DataBean field, so DataBean must be Serializable too, or writing the wrapper
 * would throw NotSerializableException.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;


/** Passed whole to WriteActivity as the "data" extra. */
public class ArticlesInfoBean implements Serializable {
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

    /**
     * Static nested, so serialising it pulls in no enclosing instance. Every field is an int or a
     * String, and both of those serialise.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String body;
        private String pic;
        private String update_at;
        /**
         * A plain int whose values this class does not interpret; it is 0 until set.
         */
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
