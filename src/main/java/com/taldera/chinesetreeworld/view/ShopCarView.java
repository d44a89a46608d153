/*
 * Callback contract for a shopping cart, receiving the cart list, saved item counts, the cart
 * count, a price bean and a deletion result, each through its own method.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;

/**
 * Description:<购物车内容View><br>
 */

public interface ShopCarView {

    void setShopCarListBean(ShopCarListBean shopCarListBean);

    void setSaveCartNumBean(SaveCartNumBean saveCartNumBean);

    void setCartNumberBean(CartNumberBean cartNumberBean);

    void setCartPriceBean(CartPriceBean cartPriceBean);

    void setCartDelBean(CartDelBean cartDelBean);

}
