package com.taldera.chinesetreeworld.bean;


public class ProductBean {

    /**
     * Only used as a list element type.
     */
    public static class Classify {
    }
}
