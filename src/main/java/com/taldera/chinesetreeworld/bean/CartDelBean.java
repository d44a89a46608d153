package com.taldera.chinesetreeworld.bean;


/**
 * Declares no fields, so an instance carries no data of its own.
 */
public class CartDelBean {
}
