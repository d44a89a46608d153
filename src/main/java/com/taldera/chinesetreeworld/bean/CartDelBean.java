package com.taldera.chinesetreeworld.bean;

import java.util.List;


/** Request body of cartDel (ids of the cart rows to delete) and its reply type. */
public class CartDelBean {
    private List<Integer> cart_id;

    public List<Integer> getCart_id() {
        return cart_id;
    }

    public void setCart_id(List<Integer> cart_id) {
        this.cart_id = cart_id;
    }
}
