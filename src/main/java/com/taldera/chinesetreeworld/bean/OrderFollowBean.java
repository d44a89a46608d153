/*
 * Holds shipment tracking for an order: an error code and a DataBean with the company, the waybill
 * number and a list of LogisticsBean steps. Each step has a title, an accept_time, a remark and an
 * int opcode. The steps keep whatever order the filler supplies; nothing here sorts them by
 * accept_time.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


public class OrderFollowBean {

    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String company;
        private String waybill;
        /**
         * Null until set, so a caller must check it before iterating. An empty list and a null one
         * both mean no steps to show, but they need different checks.
         */
        private List<LogisticsBean> logistics;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWaybill() {
            return waybill;
        }

        public void setWaybill(String waybill) {
            this.waybill = waybill;
        }

        public List<LogisticsBean> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsBean> logistics) {
            this.logistics = logistics;
        }

        public static class LogisticsBean {

            private String title;
            private String accept_time;
            private String remark;
            /**
             * The only numeric field of a step; it reads 0 when absent.
             */
            private int opcode;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAccept_time() {
                return accept_time;
            }

            public void setAccept_time(String accept_time) {
                this.accept_time = accept_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getOpcode() {
                return opcode;
            }

            public void setOpcode(int opcode) {
                this.opcode = opcode;
            }
        }
    }
}
