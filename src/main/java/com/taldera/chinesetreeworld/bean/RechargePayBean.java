package com.taldera.chinesetreeworld.bean;


/**
 * Reply of api/recharge/pay. No caller reads a member of it.
 */
public class RechargePayBean {

}
