package com.taldera.chinesetreeworld.bean;


/**
 * Parsed by Gson from the scanned QR text, not from a server reply.
 */
public class ScanResultBean {

    private int store_id;
    private String store_name;
    private String order_sn;
    /**
     * Shown as text and sent back as it came.
     */
    private String coin;
    private int staff_id;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }
}
