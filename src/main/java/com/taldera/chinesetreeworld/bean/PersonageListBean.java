/*
 * Holds an error code, a message and a flat list of DataBean items, each with just an image
 * String. With no page number the list arrives whole, and both the list and each image can be
 * null.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class PersonageListBean {

    private int error;
    private String message;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
