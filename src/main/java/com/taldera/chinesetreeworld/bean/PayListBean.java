/*
 * Holds a list of payment methods under data.payment, each a PaymentBean with an int id and a
 * pay_name. It carries no error field, so success cannot be read from it; data and payment stay
 * null until set.
 */
package com.taldera.chinesetreeworld.bean;

import java.util.List;


/**
 * data and payment follow the nesting PayOrderAdapter names; their reader is not in the tree yet.
 */
public class PayListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PaymentBean> payment;

        public List<PaymentBean> getPayment() {
            return payment;
        }

        public void setPayment(List<PaymentBean> payment) {
            this.payment = payment;
        }

        public static class PaymentBean {

            /**
             * An int id with pay_name as its display text; an unset id reads 0.
             */
            private int id;
            private String pay_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }
        }
    }
}
