package com.taldera.chinesetreeworld.bean;


/**
 * Reply of api/order/pay/new: error 0 when the order is paid, otherwise message tells why it is
 * still unpaid.
 */
public class PayOrderBean {

    private int error;
    private String message;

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
}
