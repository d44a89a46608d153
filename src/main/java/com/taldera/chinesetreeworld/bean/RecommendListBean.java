package com.taldera.chinesetreeworld.bean;


/**
 * Kept whole as the store header's data. No caller reads a member of it.
 */
public class RecommendListBean {

}
