/*
 * Holds a paged withdrawal list: an int error and a DataBeanX with current_page, total and a list
 * of DataBean rows. Each row has an order number, a type code and name, an amount, a description,
 * a status and a creation time. All values pass through getters and setters untouched, so this
 * code does not keep type_name in step with type.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class MoneyCashListBean {

    private int error;
    private DataBeanX data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int current_page;
        /**
         * Nothing here ties total to data.size(), so the two can differ on any one page.
         */
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One withdrawal from a gold-bean order (type 1 gold beans, 2 magic beans), as MyGoldBeanAdapter shows it.
         */
        public static class DataBean {
            /**
             * Kept as a string, so leading zeros in an order number survive.
             */
            private String order_sn;
            private int type;
            private String type_name;
            /**
             * An int, so a fractional amount cannot be held here, and a 0 may mean either unset or
             * zero.
             */
            private int number;
            private String desc;
            /**
             * A raw int with no named constants here, 0 when absent.
             */
            private int status;
            /**
             * A raw string, so sorting or formatting by date needs parsing first.
             */
            private String create_at;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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
