package com.taldera.chinesetreeworld.bean;


/**
 * No caller reads any member of this reply.
 */
public class GetCoinBean {
}
