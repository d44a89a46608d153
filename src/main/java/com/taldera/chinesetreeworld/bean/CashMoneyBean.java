/*
 * Wraps a reply with an error code, a message and a data object of type GoodsInfoBean.DataBean,
 * reusing that type instead of declaring its own nested one.
 */
package com.taldera.chinesetreeworld.bean;


/** data is the goods bean passed on to SureOrderActivity. */
public class CashMoneyBean {
    private int error;
    private String message;
    /**
     * Held by reference; setData stores the given object as is, including null.
     */
    private GoodsInfoBean.DataBean data;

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

    public GoodsInfoBean.DataBean getData() {
        return data;
    }

    public void setData(GoodsInfoBean.DataBean data) {
        this.data = data;
    }
}
