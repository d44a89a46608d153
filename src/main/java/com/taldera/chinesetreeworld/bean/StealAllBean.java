/*
 * Keeps only the message of a reply; any error code the reply sends is not stored.
 */
package com.taldera.chinesetreeworld.bean;


public class StealAllBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
