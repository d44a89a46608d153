/*
 * Callback contract for a product page, receiving goods info, attribute lists, cart counts and
 * goods info by attribute.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AttrListBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoByAttrBean;

/**
 * Description:<商品详情内容View><br>
 */

public interface ProductDetailsView {
    void setGoodsInfoBean(GoodsInfoBean goodsInfoBean);

    void setAttrListBean(AttrListBean attrListBean);

    /**
     * Adding to the cart reports back with AttrListBean, the same type as setAttrListBean, so only
     * the method called separates the two.
     */
    void setAddShopCarBean(AttrListBean attrListBean);

    void setCartNumberBean(CartNumberBean cartNumberBean);

    void setGoodsInfoByAttrBean(GoodsInfoByAttrBean goodsInfoByAttrBean);
}
