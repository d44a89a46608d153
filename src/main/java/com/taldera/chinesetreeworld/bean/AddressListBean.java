/*
 * Models a paged list of addresses. The top bean wraps a page object, and that page carries the
 * page number and the list of address entries. A reader reaches an entry as
 * getData().getData().get(i). Each level is null until set, so check it before going one step
 * further. Entries implement Serializable, so one can be written on its own without the page that
 * holds it.
 */
package com.taldera.chinesetreeworld.bean;

import java.io.Serializable;
import java.util.List;


public class AddressListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built or read without an AddressListBean instance. current_page
     * stays 0 if it is never set, and the data list is returned by reference rather than copied.
     */
    public static class DataBeanX {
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

        /** Passed between screens as the "dataBean" extra. selected is set on the client. */
        public static class DataBean implements Serializable {
            private int id;
            private String consignee;
            private String mobile;
            private String address_info;
            /**
             * Starts false on every new entry. Being an ordinary instance field, it is serialised
             * along with id, consignee, mobile and address_info.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress_info() {
                return address_info;
            }

            public void setAddress_info(String address_info) {
                this.address_info = address_info;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
