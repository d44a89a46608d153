/*
 * Holds only an int error code, which reads 0 until setError runs.
 */
package com.taldera.chinesetreeworld.bean;


public class DeleteArticleBean {

    private int error;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
