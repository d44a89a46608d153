/*
 * Flat holder of an attribute id, a rule id and a rule name, plus the id of the goods they belong
 * to; every field is a primitive int or a String.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;


/**
 * One chosen attribute/rule pair of a goods variant. Serializable because it travels inside GoodsInfoBean.DataBean.
 */
public class DefaultAttrDataBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field breaks the reading of copies serialized before.
     */
    private int attr_id;
    private int rule_id;
    private String rule_name;
    private int goods_id;

    public int getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(int attr_id) {
        this.attr_id = attr_id;
    }

    public int getRule_id() {
        return rule_id;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
