/*
 * Holds one int, isTest, which stays 0 until its setter runs.
 */
package com.taldera.chinesetreeworld.bean;


public class VersionCodeBean {

    private int isTest;

    public int getIsTest() {
        return isTest;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }
}
