package com.taldera.chinesetreeworld.bean;


/**
 * Reply of api/wechat/binding. No caller reads a member of it.
 */
public class WechatBindingBean {

}
