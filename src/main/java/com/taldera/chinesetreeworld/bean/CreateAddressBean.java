/*
 * Holds an error code, a message and a nested DataBean with one int address id, all set and read
 * through getter and setter pairs.
 */
package com.taldera.chinesetreeworld.bean;


/**
 * Reply to both create and update address. data carries the saved address id.
 */
public class CreateAddressBean {

    private int error;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 until set, so a 0 here cannot be told apart from an id that was
         * never filled in.
         */
        private int address_id;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }
    }
}
