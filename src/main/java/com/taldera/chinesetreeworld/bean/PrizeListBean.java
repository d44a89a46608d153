/*
 * Holds one page of prize records: a DataBeanX with current_page and a list of DataBean rows, each
 * with a prize name, a creation time and three int codes. There is no error field, so success has
 * to be judged from data itself, and data is null when absent.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class PrizeListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Page number only; there is no total beside it.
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

        public static class DataBean {

            private String prize_name;
            private String create_at;
            /**
             * from, status and goods_id are ints that read 0 when absent. The class keeps no
             * meaning or link between them, so 0 from an unset field looks like a real 0.
             */
            private int from;
            private int status;
            private int goods_id;

            public String getPrize_name() {
                return prize_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public int getFrom() {
                return from;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
