/*
 * Declares product-page requests: basic info, attributes, info for an attribute combination,
 * adding to cart, and cart count.
 */
package com.taldera.chinesetreeworld.presenter;

import okhttp3.RequestBody;

public interface ProductDetailsPresenter {

    /**
     * 基本信息
     */
    void goodsInfo(int goodsId);

    /**
     * 商品属性
     */
    void attrList(int goodsId);

    /**
     * 根据属性组合获取商品信息
     */
    void goodsInfoByAttr(RequestBody requestBody);

    /**
     * 加入购物车
     */
    void addShopCar(int goodsId, int number);

    /**
     * 购物车商品总数
     */
    void cartNumber();
}
