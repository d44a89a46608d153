/*
 * Holds the reply to an article update: only an error code and a message, defaulting to 0 and
 * null.
 */
package com.taldera.chinesetreeworld.bean;


public class UpdateArticleBean {

    private int error;
    private String message;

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
}
