/*
 * Carries a list of attr_id and rule_id pairs. With Gson's default field naming, each field name
 * becomes its JSON key, so renaming attr_data, attr_id or rule_id changes the keys that are sent.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/** Request body for goodsInfoByAttr, serialised with Gson. */
public class AttrDataBean {
    private List<AttrDataXBean> attr_data;

    public List<AttrDataXBean> getAttr_data() {
        return attr_data;
    }

    public void setAttr_data(List<AttrDataXBean> attr_data) {
        this.attr_data = attr_data;
    }

    public static class AttrDataXBean {
        private int attr_id;
        private int rule_id;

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
    }
}
