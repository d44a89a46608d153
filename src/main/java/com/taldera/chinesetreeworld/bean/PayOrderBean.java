package com.taldera.chinesetreeworld.bean;


/**
 * No caller reads a member yet.
 */
public class PayOrderBean {
}
