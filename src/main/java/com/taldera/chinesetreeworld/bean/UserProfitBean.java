package com.taldera.chinesetreeworld.bean;


/**
 * Kept whole as the gold-bean header's data. No caller reads a member of it yet.
 */
public class UserProfitBean {

}
