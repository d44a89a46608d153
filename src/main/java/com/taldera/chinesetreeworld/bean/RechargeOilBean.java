/*
 * Maps a reply whose records sit two levels deep, at data.data, as DataBean entries with a code,
 * its name, an amount and a creation time. It has no error field, so any error code the reply
 * sends is not kept. Reaching a record takes both getData calls in turn, and either level can be
 * null if its key is missing.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class RechargeOilBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Only the nested list type is used by callers; data links it to the reply.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String code;
            private String code_name;
            /**
             * Amount as text; parse it before doing any arithmetic with it.
             */
            private String amount;
            /**
             * Raw text, passed to MyUtils.subTime.
             */
            private String create_at;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode_name() {
                return code_name;
            }

            public void setCode_name(String code_name) {
                this.code_name = code_name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }
        }
    }
}
