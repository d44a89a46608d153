package com.taldera.chinesetreeworld.bean;


/**
 * Reply to both deleteOil and updateOil.
 */
public class DeleteOilBean {

    private int error;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
