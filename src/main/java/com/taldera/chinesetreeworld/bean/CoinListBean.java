/*
 * Two-level paged reply: the outer object holds an error code, a message and a DataBeanX, and
 * DataBeanX holds the current page number and that page's records, each keeping a description, a
 * sub-description, an amount and a creation time as strings.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/** Coin list page; also the reply type of editAlipay. */
public class CoinListBean {
    private int error;
    private String message;
    /**
     * Null until setData runs, so current_page and the records can only be reached after a null
     * check.
     */
    private DataBeanX data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Reads 0 until set, and the holder keeps whatever number it is given without comparing it
         * to the list size.
         */
        private int current_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /** One coin record, as ManageMoneyAdapter shows it. */
        public static class DataBean {
            private String desc;
            private String sub_desc;
            /**
             * Kept as a String, so no arithmetic or rounding happens here, and any number has to
             * be parsed from this text by whoever reads it.
             */
            private String amount;
            /**
             * Also a String: no date parsing or format check is done, so the text is stored
             * exactly as set.
             */
            private String create_at;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getSub_desc() {
                return sub_desc;
            }

            public void setSub_desc(String sub_desc) {
                this.sub_desc = sub_desc;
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
